/*
 * Lists saved wedding cards from the public Pictures folder in a two-column grid and opens a
 * tapped card in WCM_ImageViewer. loadCardFiles fills the static imagePaths list, newest first,
 * and GalleryAdapter and WCM_ImageViewer both read that list by index; the viewer also removes
 * entries from it when it deletes a card. onCreate loads the list once, then either binds the grid
 * or shows the empty-state image and text. Each tap passes the item index and the marker "gallery"
 * to the viewer, which uses them to look the path up again.
 */
package com.Solletor.Genius.WeddingCardMaker.WCM_creations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Solletor.Genius.WeddingCardMaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.AdHelper;
import unnamed.AdManager;
import unnamed.AppBar;
import unnamed.BaseActivity;
import unnamed.ProgressHud;

@SuppressLint("WrongConstant")
public class WCM_Creations extends BaseActivity {
    public GalleryAdapter adapter;
    public NetworkInfo networkInfo;
    public static File[] cardFiles;
    /**
     * Static and shared across screens: positions sent to the viewer are indexes into this list,
     * so its order must not change between a tap and the viewer reading it.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public RecyclerView recyclerView;
    public Point screenSize;
    public ImageView noImagesView;
    public TextView emptyText;
    public ImageView backButton;
    ArrayList<String> myEditedDesignPathsList = new ArrayList<>();
    ArrayList<String> myCancelAddListChildName = new ArrayList<>();
    ArrayList<String> myEditedStickerPathsList = new ArrayList<>();
    ArrayList<String> myLoadGridViewMainDeleteList = new ArrayList<>();
    ArrayList<String> myDegreeList = new ArrayList<>();

    public AdHelper adHelper;

    /**
     * Static accessor that returns the given instance's adHelper field.
     */
    public static AdHelper getAdHelper(WCM_Creations creations) {
        return creations.adHelper;
    }

    @Override
    public AppBar getTitleBar() {
        return getBarDelegate().findAppBar();
    }

    @Override
    public void setTitleBar(Toolbar toolbar)
    {
        getBarDelegate().attachToolbar(toolbar);
    }
    /**
     * Rebuilds imagePaths from the Pictures/Wedding Card Maker folder, newest first. Every entry
     * listFiles returns is added. If the folder is not a directory or cannot be listed, the list
     * stays empty.
     */
    public void loadCardFiles() {
        // Clears the list in place rather than replacing it, so every reader holding this same
        // list object sees the refreshed contents.
        imagePaths.removeAll(imagePaths);

        File photosFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/Wedding Card Maker/");
        if (photosFolder.isDirectory())
        {
            cardFiles = photosFolder.listFiles();
            // listFiles returns null on an I/O error, and returning here leaves the list empty.
            if (cardFiles == null) return;
            // newest files first
            Arrays.sort(cardFiles, new Comparator() {
                public int compare(Object o1, Object o2) {

                    // Sorts in descending order of modification time: a file changed at 2000 ms
                    // sorts before one changed at 1000 ms, and equal times compare as 0.
                    if (((File) o1).lastModified() > ((File) o2).lastModified()) {
                        return -1;
                    } else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
                        return +1;
                    } else {
                        return 0;
                    }
                }

            });
            for (File file : cardFiles) {

                imagePaths.add(file.getAbsolutePath());
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wcm_activity_gallery);
        AdManager.getInstance(this).requestBanner(findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.admobFbBannerIds[0], AdManager.admobUnityBannerIds[0], AdManager.admobStartappBannerIds[0], AdManager.admobAppnextBannerIds[0], AdManager.facebookBannerIds[0], AdManager.unityBannerId2, AdManager.appnextAppId, AdManager.startappAppId, AdManager.mopubBannerIds[0], AdManager.ironBannerIds[0], AdManager.vungleBannerIds[0], AdManager.adColonyBannerIds[0], AdManager.qurekaBannerIds[0]);

        ProgressHud.create(this).setStyle(ProgressHud.Style.SPIN_DETERMINATE).setCancellable(false).setLabel("Loading Cards...").setDimAmount(0.5f);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Loading runs before the views are set up because the branch below depends on whether any
        // path was found.
        loadCardFiles();
        noImagesView = findViewById(R.id.no_images);

        // The empty-state image is a square one third of the screen width, e.g. 360px on a 1080px
        // screen.
        noImagesView.getLayoutParams().width = displayMetrics.widthPixels / 3;
        noImagesView.getLayoutParams().height = displayMetrics.widthPixels / 3;

        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitleBar(toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#000000"));
        emptyText = findViewById(R.id.textempty);
        screenSize = new Point();

        screenSize.set(200, 200);
        getSharedPreferences("rate_dailog_", Context.MODE_PRIVATE);
        recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.img_backs);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With at least one path the grid is shown and the empty-state views are hidden; INVISIBLE
        // keeps the text's layout space, while GONE removes the image's.
        if (imagePaths.size() != 0)
        {
            emptyText.setVisibility(View.INVISIBLE);
            noImagesView.setVisibility(View.GONE);
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting())
            {
                // Two columns, matching the half-screen cell width that GalleryAdapter computes.
                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                // The adapter is built here, so its constructor sets the static metrics before the
                // grid creates any holder.
                adapter = new GalleryAdapter(new GalleryAdapter.GalleryViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getApplicationContext(), WCM_ImageViewer.class);
                        // The viewer reads this index back out of imagePaths, so it must be the
                        // position in that list.
                        intent.putExtra("position", position);
                        intent.putExtra("from", "gallery");
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(int position) {
                        getAdHelper(WCM_Creations.this);

                        // Returning true consumes the long press, so no click follows it.
                        return true;

                    }
                }, this);

                recyclerView.setAdapter(adapter);

            } else
            {

                // Same grid and listener setup as in the other branch.
                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                adapter = new GalleryAdapter(new GalleryAdapter.GalleryViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getApplicationContext(), WCM_ImageViewer.class);
                        intent.putExtra("position", position);
                        intent.putExtra("from", "gallery");
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(int position)
                    {
                        getAdHelper(WCM_Creations.this);
                        return true;

                    }
                }, this);
                recyclerView.setAdapter(adapter);

            }


        }
        else
         {
            // With no saved cards only the empty-state image and text are shown, and no adapter is
            // attached.
            noImagesView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
        
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
