/*
 * Sets up the start screen. It drops the title bar, loads the layout, reads the installed version
 * code and passes it to the config load, then fills a three-column grid with the card backgrounds.
 * The config callback opens the given link when an update is required, or opens the store listing
 * of another package on a redirect; success and extra data do nothing here. Tapping a card starts
 * the editor on that card's index, and the creations button opens the saved creations list.
 */
package com.Solletor.Genius.WeddingCardMaker.WCM_activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Solletor.Genius.WeddingCardMaker.R;
import com.Solletor.Genius.WeddingCardMaker.WCM_creations.WCM_Creations;

import org.json.JSONObject;

import unnamed.AdManager;
import unnamed.BackgroundAdapter;
import unnamed.BaseActivity;
import unnamed.CardData;
import unnamed.ConfigCallback;

/**
 * The start: runs the config step, shows the cards to pick from and opens My Creations.
 */
public class WCM_LaunchPage extends BaseActivity implements BackgroundAdapter.OnBackgroundClickListener {

    public RecyclerView cardsRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because the framework rejects window features
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wcm_launchpage);

        // If the package lookup fails this stays 0, and the config load still runs with a version
        // code of 0.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AdManager.getInstance(this).loadRemoteConfig(new ConfigCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onUpdateRequired(String link) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }

            @Override
            public void onRedirectToPackage(String packageName) {
                // The package name is appended as the id query value, so a package "a.b" opens
                // that app's listing page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }

            @Override
            public void onExtraData(JSONObject extraData) {
            }
        }, versionCode);

        cardsRecycler = findViewById(R.id.cards_recycler);
        cardsRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Passing -1 matches no position, so no card shows the check mark when the screen opens.
        cardsRecycler.setAdapter(new BackgroundAdapter(this, CardData.cards, -1));

        findViewById(R.id.my_creations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WCM_LaunchPage.this, WCM_Creations.class));
            }
        });
    }

    /**
     * Opens the editor on the tapped card.
     */
    @Override
    public void onBackgroundSelected(int position) {
        Intent intent = new Intent(this, WCM_FixedCardActivity.class);
        // The value is the tapped card's index into CardData.cards.
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
