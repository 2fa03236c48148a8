package com.Solletor.Genius.WeddingCardMaker.WCM_activities;

import android.content.Intent;
import android.os.Bundle;

import com.Solletor.Genius.WeddingCardMaker.WCM_creations.WCM_ImageViewer;

/**
 * The share screen that Done opens: the image viewer outside gallery mode, showing the card
 * saved at the "path" extra with share, home and back, and no delete.
 */
public class WCM_PhotoShare extends WCM_ImageViewer {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("from", "share");
        intent.putExtra("filepath", intent.getStringExtra("path"));
        super.onCreate(savedInstanceState);
    }
}
