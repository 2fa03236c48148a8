package com.Solletor.Genius.WeddingCardMaker;

/**
 * What an ElementAdapter lists, and so which listener method a tap calls.
 */
public enum ElementType {
    OVERLAY
}
