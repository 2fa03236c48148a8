/*
 * Shows one saved card at full size and lets the user share it, delete it or go to the home
 * screen. onCreate reads "from" from the launching intent: "gallery" means an index into
 * WCM_Creations.imagePaths, and any other value means a direct "filepath" extra, with the delete
 * button hidden. shareImage sends the file through a share chooser with a content URI, plus
 * optional location text stored in the default shared preferences under the file name. Deleting
 * from the gallery removes the file and its list entry and then returns to WCM_Creations; the
 * other branch deletes the matching MediaStore row through deleteMediaFile.
 */
package com.Solletor.Genius.WeddingCardMaker.WCM_creations;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.Solletor.Genius.WeddingCardMaker.R;
import com.Solletor.Genius.WeddingCardMaker.WCM_activities.WCM_LaunchPage;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.AdManager;
import unnamed.AppBar;
import unnamed.BaseActivity;

@SuppressLint("WrongConstant")
public class WCM_ImageViewer extends BaseActivity {

    public ImageView imageView, backButton, homeButton;
    /**
     * filePath holds the image being shown and is read by shareImage and the delete handler.
     */
    public String filePath, from, category;

    public LinearLayout shareButton, deleteButton;
    public DisplayMetrics displayMetrics;
    public int screenWidth, screenHeight;
    public Point screenSize;

    public FrameLayout overlayFrame;
    public RelativeLayout popupLayout;
    /**
     * Index into WCM_Creations.imagePaths, set only when from is "gallery".
     */
    public int position;

    public SharedPreferences preferences;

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
     * Must run after setContentView, since it looks up the toolbar in the inflated layout.
     */
    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.img_toolbar);
        setTitleBar(toolbar);
        getTitleBar().setTitle("Image Viewer");
        getTitleBar().setShowBackArrow(true);
        getTitleBar().setBackArrowIcon(R.drawable.wcm_ic_arrow_back_black_24dp);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text));

    }

    public void shareImage(String type) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType(type);
            File media = new File(filePath);
            Uri uri;
            // From API 23 a FileProvider content URI with authority "<package>.provider" is used,
            // and getUriForFile throws if no provider with that authority covers the file; older
            // versions share a plain file URI.
            if (Build.VERSION.SDK_INT > 22) {
                uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", media);
            } else {
                uri = Uri.fromFile(media);
            }

            // Every activity that can handle the send intent is granted read and write access to
            // the URI, so whichever target the user picks can open it.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {

                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            share.putExtra(Intent.EXTRA_STREAM, uri);

            // Location text is attached only when preferences hold an entry keyed by the bare file
            // name, not the full path.
            if (preferences.contains(media.getName())) {
                share.putExtra(Intent.EXTRA_TEXT, "Location:" + preferences.getString(media.getName(), ""));
            }

            startActivity(Intent.createChooser(share, "Share to"));
        }
        catch (Exception e)
        {

            // Any failure here, including one thrown by getUriForFile, is only logged, and nothing
            // is shared.
            e.printStackTrace();
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wcm_imageviewer);

        AdManager.getInstance(this).requestBanner(findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.admobFbBannerIds[0], AdManager.admobUnityBannerIds[0], AdManager.admobStartappBannerIds[0], AdManager.admobAppnextBannerIds[0], AdManager.facebookBannerIds[0], AdManager.unityBannerId2, AdManager.appnextAppId, AdManager.startappAppId, AdManager.mopubBannerIds[0], AdManager.ironBannerIds[0], AdManager.vungleBannerIds[0], AdManager.adColonyBannerIds[0], AdManager.qurekaBannerIds[0]);

        // Must be set before the share button is used, because shareImage reads it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setupToolbar();
        imageView = findViewById(R.id.viwe_image);
        LinearLayout optionsLayout = findViewById(R.id.options);
        shareButton = findViewById(R.id.share);
        deleteButton = findViewById(R.id.delete);

        displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenSize = new Point();

        // Five sixths of the screen in each direction, e.g. 900x1600 for a 1080x1920 screen.
        screenSize.set((int) (screenWidth / 1.2), (int) (screenHeight / 1.2));

        Intent intent = getIntent();

        // Precondition: the intent carries extras with a "from" string; otherwise this line throws
        // a NullPointerException.
        from = intent.getExtras().getString("from");

        if (from.equals("gallery")) {
            position = intent.getExtras().getInt("position");
            category = intent.getExtras().getString("category");
            // Looks the path up by index, so the list must still be in the same order as when the
            // grid item was tapped.
            filePath = WCM_Creations.imagePaths.get(position);
            Glide.with(this).load(new File(filePath)).into(imageView);

        } else {
            deleteButton.setVisibility(View.GONE);
            // In this mode category also holds the path.
            filePath = category = intent.getExtras().getString("filepath");
            Glide.with(this).load(new File(filePath)).into(imageView);

        }


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage("image/*");
            }
        });

        homeButton = findViewById(R.id.home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the launch page and closes this screen.
                startActivity(new Intent(getApplicationContext(), WCM_LaunchPage.class));
                finish();
            }
        });

        backButton = findViewById(R.id.img_backs);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirmation dialog: the positive button deletes, the negative button only
                // dismisses, and the dialog can be cancelled.
                final Dialog dialog = new Dialog(WCM_ImageViewer.this);
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.wcm_custom_dialog_completed);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.findViewById(R.id.positive_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before any delete, so it is not left attached
                        // when the activity finishes.
                        dialog.dismiss();

                        if (from.equals("gallery")) {
                            File imageFile = new File(filePath);

                            // If the file is already gone, nothing happens: the viewer stays open
                            // and the list is untouched.
                            if (imageFile.exists()) {
                                imageFile.delete();
                                // remove(int) drops the entry at this position and shifts every
                                // later entry down by one.
                                WCM_Creations.imagePaths.remove(position);
                                Intent intent = new Intent(WCM_ImageViewer.this, WCM_Creations.class);
                                // CLEAR_TOP finishes any activities stacked above an existing
                                // WCM_Creations in the task, so the user lands back on the list.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("category", category);
                                startActivity(intent);
                                finish();
                            }
                        }
                        else
                            {
                            // Deletes through MediaStore by path rather than through File.
                            deleteMediaFile(getContentResolver(), new File(filePath));
                            // Passing 0, 0 suppresses the exit animation.
                            overridePendingTransition(0, 0);
                            finish();
                        }

                    }
                });
                dialog.findViewById(R.id.negative_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
    }

    /**
     * Deletes MediaStore file rows whose DATA column equals the file's path, trying the canonical
     * path first and the absolute path only when that removed nothing and the two paths differ.
     */
    public static void deleteMediaFile(ContentResolver contentResolver, File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            // If resolving fails, the absolute path is used for the first attempt, and the retry
            // is skipped because the two paths then match.
            canonicalPath = file.getAbsolutePath();
        }

        Uri uri = MediaStore.Files.getContentUri("external");

        int result = contentResolver.delete(uri,
                MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
        // For example, with a file reached through a symbolic link, the canonical and absolute
        // paths differ, so the retry can match a row stored under the absolute path.
        if (result == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                contentResolver.delete(uri,
                        MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled; repeats from a held key, like every other key,
        // fall through to return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            // When popupLayout is set and visible, it is closed first and the back press is
            // consumed without leaving the screen.
            if (popupLayout != null && popupLayout.getVisibility() == View.VISIBLE) {
                overlayFrame.removeAllViews();
                popupLayout.setVisibility(View.GONE);
            } else {

                return super.onKeyDown(keyCode, event);
            }


        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar back arrow acts like the back key; super is still called afterwards.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }



}
