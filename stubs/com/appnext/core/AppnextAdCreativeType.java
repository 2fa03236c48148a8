// Stand-in for Appnext's creative types (no ad server here).
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC
}
