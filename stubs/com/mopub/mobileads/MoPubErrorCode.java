// Stand-in for MoPub's error codes (no ad server here): the only answer is "no fill".
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
