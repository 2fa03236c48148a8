/*
 * Lets the user edit a fixed wedding card and save it as a picture. The card is a background
 * image, a translucent overlay and nine text lines taken from CardData.cardTexts. The background
 * comes from CardData.cards or from a picked image, and the overlay from CardData.overlays. Font,
 * colour and size controls change every text or only the tapped one. That choice depends on shared
 * state: nine pressed flags, of which at most one is set, and three applyToAll flags driven by
 * paired radio buttons. The bottom bar swaps its element row for one tool panel at a time, and
 * close buttons swap back. Done renders mainLayout to a JPEG, shows an interstitial and then opens
 * WCM_PhotoShare with the saved path.
 */
package com.Solletor.Genius.WeddingCardMaker.WCM_activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Solletor.Genius.WeddingCardMaker.R;
import com.Solletor.Genius.WeddingCardMaker.WCM_ColorSeekBar;
import com.Solletor.Genius.WeddingCardMaker.ElementType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BackgroundAdapter;
import unnamed.RepeatListener;
import unnamed.CardData;
import unnamed.ElementAdapter;
import unnamed.BaseActivity;
import unnamed.ColorAdapter;
import unnamed.AdManager;

/**
 * The WrongConstant suppression covers the whole class. The class is the click listener for every
 * bar, close, back and done button registered in onCreate. It also receives the picks made in the
 * background and overlay lists through the adapter callback interfaces.
 */
@SuppressLint("WrongConstant")
public class WCM_FixedCardActivity extends BaseActivity implements View.OnClickListener, BackgroundAdapter.OnBackgroundClickListener, ElementAdapter.OnElementClickListener {
    /**
     * Parent of the vertical LinearLayout built in onCreate that stacks the nine texts.
     */
    public RelativeLayout textLayout;
    public ImageView cardImage, doneButton, backButton;
    /**
     * position indexes CardData.cards and textColors. It starts from the launch intent and
     * onBackgroundSelected overwrites it. selectedPanel is written and read only by the showcard
     * touch listener. selectOverlay is the overlay being previewed, and overlay is the one
     * committed when the overlay panel closes.
     */
    public int position, selectedPanel, selectOverlay, overlay, textColor;
    /**
     * Card index handed to BackgroundAdapter each time the backgrounds panel is built. Only
     * onCreate assigns it, so it keeps the launch card even after onBackgroundSelected changes
     * position.
     */
    public int selectedCard;
    public Intent launchIntent;
    /**
     * orignalImage is the card decoded in onCreate. selectedImage is replaced by a fresh decode on
     * every background pick.
     */
    public Bitmap orignalImage, selectedImage;
    public RelativeLayout mainLayout, backgroundsLayout, fontRatioLayout, colorRatioLayout, sizeRatioLayout, ratioLayout;
    public ImageButton backgroundCloseButton, overlayCloseButton, sizeCloseButton, colorCloseButton, fontsCloseButton;
    /**
     * Colour resource ids shown in the two-row colour grid. The grid tap handler uses the tapped
     * adapter position directly as the index. A tap on index 0, the white swatch, changes nothing.
     */
    public static int[] colors = {R.color.white, R.color.black, R.color.cat1, R.color.cat2, R.color.cat3, R.color.cat4, R.color.cat5, R.color.cat6, R.color.cat7, R.color.cat8, R.color.cat9, R.color.cat10, R.color.cat11, R.color.cat12, R.color.cat13, R.color.cat14, R.color.cat15, R.color.cat16, R.color.cat17, R.color.cat18, R.color.cat19, R.color.cat20, R.color.cat21, R.color.cat22, R.color.cat23, R.color.cat24, R.color.cat25, R.color.cat26, R.color.cat27, R.color.cat28, R.color.cat29, R.color.cat30};
    public RecyclerView colorRecycler;
    public WCM_ColorSeekBar colorSeekBar;
    public LinearLayout colorSeekbarLayout, sizeSeekbarLayout, fontsLayout, addBgButton, backgroundsButton, fontsButton, sizeButton, colorButton, bottomLayout, elementsLayout;
    public RelativeLayout fontsVisibleLayout;
    public SeekBar seekbar, transparencySeekBar;
    public ImageView cardsImage, textStyleImage, colorImage, sizeImage;
    /**
     * text1 to text9 are created in code in onCreate, not inflated, and are added in this order to
     * the centred column.
     */
    public TextView text1, text2, text3, text4, text5, text6, text7, text8, text9;
    /**
     * At most one of these flags is true at any time. Each text's tap listener sets its own flag
     * and clears the other eight. removeBackgrounds clears all nine. The selected-mode radio
     * listeners set text1Pressed only when all nine are false.
     */
    public boolean text1Pressed, text2Pressed, text3Pressed, text4Pressed, text5Pressed, text6Pressed, text7Pressed, text8Pressed, text9Pressed;
    public ImageView overlayImage;
    public ImageButton increaseButton, decreaseButton, showCardButton;
    /**
     * Three pairs: font (radioAll/radioSelected), colour and size. In each pair, the all radio
     * decides its applyToAll flag, and the selected radio sets the inverse.
     */
    public RadioButton radioSelected, colorAllRadio, colorSelectedRadio, sizeAllRadio, sizeSelectedRadio;
    public LinearLayout overlayLayout;
    /**
     * Text colour per card, looked up by position and parsed with Color.parseColor. Six-digit
     * entries are opaque RGB, and eight-digit entries put alpha first, so "#FF089987" is fully
     * opaque. There are 24 entries, so a launch position of 24 or more throws
     * ArrayIndexOutOfBoundsException in onCreate.
     */
    public String[] textColors = new String[]{"#ffffff", "#ffffff", "#ffffff", "#FFFCC423", "#ffffff", "#FF089987", "#ffffff", "#ffffff", "#ffffff", "#ffffff", "#FFAA6E30", "#FF089987", "#ffffff", "#FF089987", "#FF089987", "#ffffff", "#ffffff", "#ffffff", "#ffffff", "#ffffff", "#FFAA6E30", "#FFAA6E30", "#ffffff", "#FFAA6E30"};

    public RecyclerView fontsrecycler;
    /**
     * Asset file names inside the "fonts/" folder. FontAdapter prefixes "fonts/" to each one and
     * shows one row per entry, 24 rows in all.
     */
    public String[] fonts = {"font1.ttf", "font3.ttf", "font4.ttf", "font5.ttf", "font6.ttf", "font8.ttf", "font10.ttf", "font11.ttf", "font12.ttf", "font13.ttf", "font15.ttf", "font17.ttf", "font18.ttf", "font19.ttf", "font20.ttf", "font22.ttf", "font23.ttf", "font24.ttf", "font25.ttf", "font26.ttf", "font27.ttf", "font28.ttf", "font29.ttf", "font31.ttf"};

    /**
     * When true, font picks go to all nine texts. When false, they go only to the text whose
     * pressed flag is set. radioAll and radioSelected keep it in step.
     */
    public boolean applyToAll = true;
    /**
     * Same rule for colour, from both the colour seek bar and the colour grid. colorAllRadio and
     * colorSelectedRadio keep it in step.
     */
    public boolean applyToAllcolor = true;
    /**
     * Same rule for size, from the size seek bar and both step methods. sizeAllRadio and
     * sizeSelectedRadio keep it in step.
     */
    public boolean applyToAllsize = true;

    /**
     * Starting typeface for all nine texts. It equals "fonts/" + fonts[0], the row FontAdapter
     * marks as selected when it is created with 0, so the list and the texts agree at launch.
     */
    public String currentpath = "fonts/font1.ttf";
    /**
     * Set by the done branch just before the interstitial. It is read later inside the
     * interstitial callback, which is why it lives in a field and not a local.
     */
    public String cardPath;
    public RecyclerView backgroundsRecycler;
    public DisplayMetrics displayMetrics;
    public RecyclerView overlaysRecycler;
    /**
     * prefs and prefsEditer come from the default SharedPreferences. saveBitmap uses the editor to
     * store a value keyed by each saved file name.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditer;

    /**
     * Opens the system chooser for any image type. The id comes back as requestCode in
     * onActivityResult, which acts only on 4000.
     */
    public final void pickImg(int id) {
        Intent picImageIntent = new Intent();
        picImageIntent.setType("image/*");
        picImageIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(picImageIntent, "Select Picture"), id);

    }

    /**
     * Draws the view and all of its children at their measured size into a new ARGB_8888 bitmap, 4
     * bytes per pixel. A 1080 by 1920 layout therefore needs 8,294,400 bytes. The view must
     * already be measured, because a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public final Bitmap viewToBitmap(View view) {
        Bitmap screenshot = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        view.draw(canvas);
        return screenshot;
    }

    /**
     * Called after a text is tapped, so all three panels switch to selected mode. Each setChecked
     * call that changes state fires that radio's listener. Checking a selected radio sets its
     * applyToAll flag to false. Its none-pressed fallback stays idle because the tapped text's
     * flag is already set. Unchecking an all radio also writes false and skips removeBackgrounds.
     */
    public final void resetTextRadio() {


        radioSelected.setChecked(true);
        radioAll.setChecked(false);
        colorSelectedRadio.setChecked(true);
        colorAllRadio.setChecked(false);
        sizeSelectedRadio.setChecked(true);
        sizeAllRadio.setChecked(false);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.zoom_exit);
    }

    /**
     * Works in raw pixels: getTextSize returns px and COMPLEX_UNIT_PX writes px back, so one step
     * is always exactly 1 px. Example at density 2 with the default font scale: text1 starts at 20
     * sp, which is 40 px, and one step makes it 39 px, or 19.5 sp.
     */
    public final void decreaseTextSize() {
        if (applyToAllsize == true) {

            // All-texts mode: each of the nine loses 1 px from its own current size, so their
            // sizes keep the same gaps between them.
            text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, text1.getTextSize() - 1);
            text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, text2.getTextSize() - 1);
            text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, text3.getTextSize() - 1);
            text4.setTextSize(TypedValue.COMPLEX_UNIT_PX, text4.getTextSize() - 1);
            text5.setTextSize(TypedValue.COMPLEX_UNIT_PX, text5.getTextSize() - 1);
            text6.setTextSize(TypedValue.COMPLEX_UNIT_PX, text6.getTextSize() - 1);
            text7.setTextSize(TypedValue.COMPLEX_UNIT_PX, text7.getTextSize() - 1);
            text8.setTextSize(TypedValue.COMPLEX_UNIT_PX, text8.getTextSize() - 1);
            text9.setTextSize(TypedValue.COMPLEX_UNIT_PX, text9.getTextSize() - 1);

        } else {
            // Single-text mode: the chain stops at the first set flag, which is the only one
            // because at most one flag is set. With no text selected, nothing changes.
            if (text1Pressed == true) {

                text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, text1.getTextSize() - 1);

            } else if (text2Pressed == true) {

                text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, text2.getTextSize() - 1);


            } else if (text3Pressed == true) {

                text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, text3.getTextSize() - 1);


            } else if (text4Pressed == true) {

                text4.setTextSize(TypedValue.COMPLEX_UNIT_PX, text4.getTextSize() - 1);


            } else if (text5Pressed == true) {

                text5.setTextSize(TypedValue.COMPLEX_UNIT_PX, text5.getTextSize() - 1);


            } else if (text6Pressed == true) {

                text6.setTextSize(TypedValue.COMPLEX_UNIT_PX, text6.getTextSize() - 1);


            } else if (text7Pressed == true) {

                text7.setTextSize(TypedValue.COMPLEX_UNIT_PX, text7.getTextSize() - 1);


            } else if (text8Pressed == true) {

                text8.setTextSize(TypedValue.COMPLEX_UNIT_PX, text8.getTextSize() - 1);


            } else if (text9Pressed == true) {

                text9.setTextSize(TypedValue.COMPLEX_UNIT_PX, text9.getTextSize() - 1);


            }


        }
    }

    /**
     * Clears the selection highlight and all nine pressed flags, then switches all three radio
     * pairs to all mode. It is called when the card area is tapped and from each all radio's
     * listener when that radio becomes checked.
     */
    public final void removeBackgrounds() {

        text1.setBackgroundResource(0);
        text2.setBackgroundResource(0);
        text3.setBackgroundResource(0);
        text4.setBackgroundResource(0);
        text5.setBackgroundResource(0);
        text6.setBackgroundResource(0);
        text7.setBackgroundResource(0);
        text8.setBackgroundResource(0);
        text9.setBackgroundResource(0);

        text1Pressed = false;
        text2Pressed = false;
        text3Pressed = false;
        text4Pressed = false;
        text5Pressed = false;
        text6Pressed = false;
        text7Pressed = false;
        text8Pressed = false;
        text9Pressed = false;

        // CompoundButton notifies its listener only when the checked state actually changes. If
        // radioAll was unchecked, its listener sets applyToAll and calls this method again. In
        // that nested call radioAll is already checked, so the call does not fire again. Each
        // radio can trigger at most one nested call, so the recursion stays shallow and ends.
        radioAll.setChecked(true);
        colorAllRadio.setChecked(true);
        sizeAllRadio.setChecked(true);


    }

    /**
     * Mirror of decreaseTextSize: plus 1 px per step. At density 2, text2 at 18 sp is 36 px, and
     * one step makes it 37 px.
     */
    public final void increaseTextSize() {


        // Whether one text or all nine grow depends on applyToAllsize, following the same branches
        // as the decrease path.
        if (applyToAllsize == true) {

            text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, text1.getTextSize() + 1);
            text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, text2.getTextSize() + 1);
            text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, text3.getTextSize() + 1);
            text4.setTextSize(TypedValue.COMPLEX_UNIT_PX, text4.getTextSize() + 1);
            text5.setTextSize(TypedValue.COMPLEX_UNIT_PX, text5.getTextSize() + 1);
            text6.setTextSize(TypedValue.COMPLEX_UNIT_PX, text6.getTextSize() + 1);
            text7.setTextSize(TypedValue.COMPLEX_UNIT_PX, text7.getTextSize() + 1);
            text8.setTextSize(TypedValue.COMPLEX_UNIT_PX, text8.getTextSize() + 1);
            text9.setTextSize(TypedValue.COMPLEX_UNIT_PX, text9.getTextSize() + 1);
        } else {
            if (text1Pressed == true) {

                text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, text1.getTextSize() + 1);

            } else if (text2Pressed == true) {

                text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, text2.getTextSize() + 1);


            } else if (text3Pressed == true) {

                text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, text3.getTextSize() + 1);


            } else if (text4Pressed == true) {

                text4.setTextSize(TypedValue.COMPLEX_UNIT_PX, text4.getTextSize() + 1);


            } else if (text5Pressed == true) {

                text5.setTextSize(TypedValue.COMPLEX_UNIT_PX, text5.getTextSize() + 1);


            } else if (text6Pressed == true) {

                text6.setTextSize(TypedValue.COMPLEX_UNIT_PX, text6.getTextSize() + 1);


            } else if (text7Pressed == true) {

                text7.setTextSize(TypedValue.COMPLEX_UNIT_PX, text7.getTextSize() + 1);


            } else if (text8Pressed == true) {

                text8.setTextSize(TypedValue.COMPLEX_UNIT_PX, text8.getTextSize() + 1);


            } else if (text9Pressed == true) {

                text9.setTextSize(TypedValue.COMPLEX_UNIT_PX, text9.getTextSize() + 1);


            }


        }
    }

    /**
     * Assigned in onCreate before any listener that reads it can run.
     */
    public RadioButton radioAll;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView. Requesting a window feature after
        // content is added makes the platform throw.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wcm_fixedcardactivity);
        // Requests a banner in the layout's banner container. The first id of each AdManager id
        // list is passed, plus the fixed app and banner ids.
        AdManager.getInstance(this).requestBanner(findViewById(R.id.banner_container),
                AdManager.admobBannerIds[0], AdManager.admobFbBannerIds[0], AdManager.admobUnityBannerIds[0],
                AdManager.admobStartappBannerIds[0], AdManager.admobAppnextBannerIds[0], AdManager.facebookBannerIds[0],
                AdManager.unityBannerId2, AdManager.appnextAppId,
                AdManager.startappAppId, AdManager.mopubBannerIds[0], AdManager.ironBannerIds[0],
                AdManager.vungleBannerIds[0], AdManager.adColonyBannerIds[0], AdManager.qurekaBannerIds[0]);
        // Interstitials are loaded here so the done branch can later call showInterstitial on the
        // same container.
        AdManager.getInstance(this).loadAllInterstitials(this, findViewById(R.id.interstial_container));
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditer = prefs.edit();
        // Screen metrics used below to size the bar buttons as fractions of the screen width.
        displayMetrics = getResources().getDisplayMetrics();
        float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        launchIntent = getIntent();
        // getExtras() returns null when the launching intent carries no extras, and the getInt
        // call would then throw. Callers must send at least one extra. A missing "position" with
        // other extras present falls back to card 0.
        position = launchIntent.getExtras().getInt("position", 0);

        // Example: position 3 gives "#FFFCC423", an opaque colour. All nine texts start in this
        // one colour.
        textColor = Color.parseColor(textColors[position]);

        selectedCard = position;
        cardImage = findViewById(R.id.card);
        overlayImage = findViewById(R.id.overlay_image);

        // Image alpha runs from 0, invisible, to 255, opaque, so 50 is about 20% opacity. The
        // transparency seek bar is later set to progress 50 so the slider matches this value.
        overlayImage.setImageAlpha(50);
        overlayLayout = findViewById(R.id.overlay_recycler_layout);
        // The card resource at the launch position becomes the first background. BackgroundAdapter
        // shows the same CardData.cards array.
        orignalImage = BitmapFactory.decodeResource(getResources(), CardData.cards[position]);
        cardImage.setImageBitmap(orignalImage);
        textLayout = findViewById(R.id.text_layout);
        mainLayout = findViewById(R.id.main_layout);
        fontsVisibleLayout = findViewById(R.id.visible_layout);
        colorSeekbarLayout = findViewById(R.id.color_seekbar_layout);
        fontsLayout = findViewById(R.id.fonts_layout);
        sizeSeekbarLayout = findViewById(R.id.seekbar_layout);
        backgroundsLayout = findViewById(R.id.backgrounds_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        backgroundCloseButton = findViewById(R.id.background_close);
        // Each close button is routed to onClick, where its id selects the matching branch.
        backgroundCloseButton.setOnClickListener(this);
        overlayCloseButton = findViewById(R.id.overlay_close);
        overlayCloseButton.setOnClickListener(this);
        sizeCloseButton = findViewById(R.id.size_close);
        sizeCloseButton.setOnClickListener(this);
        colorCloseButton = findViewById(R.id.color_close);
        colorCloseButton.setOnClickListener(this);
        fontsCloseButton = findViewById(R.id.fonts_close);
        fontsCloseButton.setOnClickListener(this);
        increaseButton = findViewById(R.id.increase);
        elementsLayout = findViewById(R.id.elements);
        seekbar = findViewById(R.id.seekbars);
        colorRecycler = findViewById(R.id.color_recycler);
        ratioLayout = findViewById(R.id.reatio);
        fontRatioLayout = findViewById(R.id.font_ratio);
        colorRatioLayout = findViewById(R.id.color_reatio);
        sizeRatioLayout = findViewById(R.id.size_ratio);
        cardsImage = findViewById(R.id.img_cards);
        textStyleImage = findViewById(R.id.img_Textstyle);
        colorImage = findViewById(R.id.img_Color);
        sizeImage = findViewById(R.id.img_Size);

        // Both size step buttons get a touch listener. It is a RepeatListener built with 200, 100
        // and a click listener that calls the matching step method, so every step goes through
        // increaseTextSize or decreaseTextSize.
        increaseButton.setOnTouchListener(new RepeatListener(200, 100, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                increaseTextSize();
            }
        }));

        decreaseButton = findViewById(R.id.decrease);
        decreaseButton.setOnTouchListener(new RepeatListener(200, 100, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decreaseTextSize();
            }
        }));
        showCardButton = findViewById(R.id.showcard);
        // Holding this button hides what is on screen, the bottom bar or the overlay panel, and records
        // which in selectedPanel. Releasing it shows that again. The codes are 1 backgrounds, 2
        // colour, 3 fonts, 4 size, 5 bottom bar and 6 overlays.
        showCardButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Release: the panel recorded on press is slid back up and shown, and the icon
                // returns to the closed-eye drawable. Only the code stored in selectedPanel is
                // restored.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (selectedPanel == 5) {
                        bottomLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                        bottomLayout.setVisibility(View.VISIBLE);
                    }

                    if (selectedPanel == 1) {


                        backgroundsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                        backgroundsLayout.setVisibility(View.VISIBLE);


                    }
                    if (selectedPanel == 2) {


                        colorSeekbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                        colorSeekbarLayout.setVisibility(View.VISIBLE);


                    }

                    if (selectedPanel == 3) {

                        fontsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                        fontsLayout.setVisibility(View.VISIBLE);


                    }
                    if (selectedPanel == 4) {

                        sizeSeekbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                        sizeSeekbarLayout.setVisibility(View.VISIBLE);


                    }

                    if (selectedPanel == 6) {

                        overlayLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                        overlayLayout.setVisibility(View.VISIBLE);


                    }

                    // The closed-eye icon marks the normal state, and the open-eye icon set on
                    // press marks the card-only view.
                    showCardButton.setImageResource(R.drawable.wcm_ic_visibility_off_black_24dp);
                }


                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {


                    // The bottom bar is checked first. Hiding it hides the panel open inside it,
                    // which keeps its own visibility, so the checks below by isShown() pass it by
                    // and only the overlay panel, shown outside the bar, is recorded on its own.
                    if (bottomLayout.getVisibility() == View.VISIBLE) {

                        selectedPanel = 5;
                        bottomLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                        bottomLayout.setVisibility(View.GONE);


                    }
                    if (backgroundsLayout.isShown()) {

                        selectedPanel = 1;

                        backgroundsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                        backgroundsLayout.setVisibility(View.GONE);
                    }
                    if (colorSeekbarLayout.isShown()) {


                        selectedPanel = 2;
                        colorSeekbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                        colorSeekbarLayout.setVisibility(View.GONE);


                    }
                    if (fontsLayout.isShown()) {

                        selectedPanel = 3;
                        fontsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                        fontsLayout.setVisibility(View.GONE);


                    }
                    if (sizeSeekbarLayout.isShown()) {

                        selectedPanel = 4;
                        sizeSeekbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                        sizeSeekbarLayout.setVisibility(View.GONE);


                    }

                    if (overlayLayout.isShown()) {

                        selectedPanel = 6;
                        overlayLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                        overlayLayout.setVisibility(View.GONE);


                    }

                    // Open-eye icon while the card is shown on its own.
                    showCardButton.setImageResource(R.drawable.wcm_ic_remove_red_eye);


                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs after this listener.
                return false;
            }
        });

        // A tap on the card area outside the texts clears the selection and puts all three panels
        // in all mode. A tap on a text goes to that text's own click listener instead.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeBackgrounds();

            }
        });

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        addBgButton = findViewById(R.id.add_bg_layout);
        addBgButton.setOnClickListener(this);
        // Sizes scale with screen width. At 1080 px the add-background button is 180 by 270 px,
        // and the four tool buttons are each 216 px wide.
        addBgButton.getLayoutParams().width = (displayMetrics.widthPixels) / 6;
        addBgButton.getLayoutParams().height = (displayMetrics.widthPixels) / 4;
        fontsButton = findViewById(R.id.fonts);
        fontsButton.setOnClickListener(this);
        fontsButton.getLayoutParams().width = (displayMetrics.widthPixels) / 5;
        sizeButton = findViewById(R.id.size);
        sizeButton.setOnClickListener(this);
        sizeButton.getLayoutParams().width = (displayMetrics.widthPixels) / 5;
        colorButton = findViewById(R.id.color);
        colorButton.setOnClickListener(this);

        colorButton.getLayoutParams().width = (displayMetrics.widthPixels) / 5;
        backgroundsButton = findViewById(R.id.backgrounds);
        backgroundsButton.setOnClickListener(this);
        backgroundsButton.getLayoutParams().width = (displayMetrics.widthPixels) / 5;
        doneButton = findViewById(R.id.done_main);
        doneButton.setOnClickListener(this);


        // The nine texts are stacked top to bottom in this vertical, centred column. It fills
        // textLayout through the MATCH_PARENT params and the rule below.
        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // RelativeLayout.TRUE switches the CENTER_IN_PARENT rule on.
        layParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);


        linear.setLayoutParams(layParams);

        textLayout.addView(linear);


        // setTextSize(float) uses scaled pixels, so text1 to text8 follow the user's font scale.
        // Their starting sizes are 20, 18, 10, 18, 15, 10, 18 and 12 sp.
        text1 = new TextView(this);
        text1.setText(CardData.cardTexts.get(0));
        text1.setTextColor(textColor);
        text1.setTextSize(20);
        text1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        text1.setPadding(10, 10, 10, 10);
        // createFromAsset throws when the asset path does not exist, so currentpath must name a
        // bundled font. Each text loads its own Typeface object from the same path.
        text1.setTypeface(Typeface.createFromAsset(getAssets(), currentpath));
        text1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Adding each text right after configuring it keeps text1 at the top of the column.
        linear.addView(text1);


        text2 = new TextView(this);
        text2.setPadding(10, 10, 10, 10);
        text2.setText(CardData.cardTexts.get(1));
        text2.setTextColor(textColor);
        text2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        text2.setTextSize(18);
        text2.setTypeface(Typeface.createFromAsset(getAssets(), currentpath));
        text2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linear.addView(text2);


        text3 = new TextView(this);
        text3.setText(CardData.cardTexts.get(2));
        text3.setPadding(10, 10, 10, 10);
        text3.setTextColor(textColor);
        text3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        text3.setTextSize(10);
        text3.setTypeface(Typeface.createFromAsset(getAssets(), currentpath));
        text3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linear.addView(text3);


        text4 = new TextView(this);

        text4.setText(CardData.cardTexts.get(3));
        text4.setTextColor(textColor);
        text4.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        text4.setTextSize(18);
        text4.setPadding(10, 10, 10, 10);
        text4.setTypeface(Typeface.createFromAsset(getAssets(), currentpath));
        text4.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linear.addView(text4);


        text5 = new TextView(this);
        text5.setText(CardData.cardTexts.get(4));
        text5.setTextColor(textColor);
        text5.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        text5.setTextSize(15);
        text5.setPadding(10, 10, 10, 10);
        text5.setTypeface(Typeface.createFromAsset(getAssets(), currentpath));
        text5.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linear.addView(text5);


        text6 = new TextView(this);
        text6.setText(CardData.cardTexts.get(5));
        text6.setPadding(10, 10, 10, 10);
        text6.setTextColor(textColor);
        text6.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        text6.setTextSize(10);
        text6.setTypeface(Typeface.createFromAsset(getAssets(), currentpath));
        text6.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linear.addView(text6);


        // text7 shows entries 6 and 7 joined by two spaces, so text8 and text9 use entries 8 and
        // 9. cardTexts needs at least ten entries here.
        text7 = new TextView(this);
        text7.setText(CardData.cardTexts.get(6) + "  " + CardData.cardTexts.get(7));

        text7.setTextColor(textColor);
        text7.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        text7.setPadding(10, 10, 10, 10);
        text7.setTextSize(18);
        text7.setTypeface(Typeface.createFromAsset(getAssets(), currentpath));
        text7.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linear.addView(text7);

        text8 = new TextView(this);
        text8.setText(CardData.cardTexts.get(8));
        text8.setPadding(10, 10, 10, 10);
        text8.setTextColor(textColor);
        text8.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        text8.setTextSize(12);
        text8.setTypeface(Typeface.createFromAsset(getAssets(), currentpath));
        text8.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linear.addView(text8);

        // text9's size depends on the length of entry 9. Up to 70 characters it gets 25 dp, and
        // above that 15 dp, both converted to px by density. At density 2.75, a 70-character text
        // gets 68.75 px and a 71-character text gets 41.25 px. These sizes ignore the user's font
        // scale, unlike the other eight texts.
        int length = (CardData.cardTexts.get(9)).length();
        text9 = new TextView(this);
        text9.setText(CardData.cardTexts.get(9));
        text9.setPadding(10, 10, 10, 10);
        text9.setTextColor(textColor);

        text9.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        if (length <= 70) {
            text9.setTextSize(TypedValue.COMPLEX_UNIT_PX, (25 * getResources().getDisplayMetrics().density));
        }
        if (length > 70) {
            text9.setTextSize(TypedValue.COMPLEX_UNIT_PX, (15 * getResources().getDisplayMetrics().density));
        }
        text9.setTypeface(Typeface.createFromAsset(getAssets(), currentpath));
        text9.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linear.addView(text9);

        // Every text uses the same tap pattern. It highlights itself with wcm_text_select, clears
        // the other eight highlights and sets only its own pressed flag. It then calls
        // resetTextRadio so all three panels switch to selected mode.
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text1.setBackgroundResource(R.drawable.wcm_text_select);
                text2.setBackgroundResource(0);
                text3.setBackgroundResource(0);
                text4.setBackgroundResource(0);
                text5.setBackgroundResource(0);
                text6.setBackgroundResource(0);
                text7.setBackgroundResource(0);
                text8.setBackgroundResource(0);
                text9.setBackgroundResource(0);

                text1Pressed = true;
                text2Pressed = false;
                text3Pressed = false;
                text4Pressed = false;
                text5Pressed = false;
                text6Pressed = false;
                text7Pressed = false;
                text8Pressed = false;
                text9Pressed = false;
                // The flag is set before resetTextRadio runs, so the selected radios' none-pressed
                // fallback does not move the selection to text1.
                resetTextRadio();
            }
        });
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text1.setBackgroundResource(0);
                text2.setBackgroundResource(R.drawable.wcm_text_select);
                text3.setBackgroundResource(0);
                text4.setBackgroundResource(0);
                text5.setBackgroundResource(0);
                text6.setBackgroundResource(0);
                text7.setBackgroundResource(0);
                text8.setBackgroundResource(0);
                text9.setBackgroundResource(0);

                text1Pressed = false;
                text2Pressed = true;
                text3Pressed = false;
                text4Pressed = false;
                text5Pressed = false;
                text6Pressed = false;
                text7Pressed = false;
                text8Pressed = false;
                text9Pressed = false;
                resetTextRadio();
            }
        });
        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text1.setBackgroundResource(0);
                text2.setBackgroundResource(0);
                text3.setBackgroundResource(R.drawable.wcm_text_select);
                text4.setBackgroundResource(0);
                text5.setBackgroundResource(0);
                text6.setBackgroundResource(0);
                text7.setBackgroundResource(0);
                text8.setBackgroundResource(0);
                text9.setBackgroundResource(0);


                text1Pressed = false;
                text2Pressed = false;
                text3Pressed = true;
                text4Pressed = false;
                text5Pressed = false;
                text6Pressed = false;
                text7Pressed = false;
                text8Pressed = false;
                text9Pressed = false;
                resetTextRadio();
            }
        });
        text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text1.setBackgroundResource(0);
                text2.setBackgroundResource(0);
                text3.setBackgroundResource(0);
                text4.setBackgroundResource(R.drawable.wcm_text_select);
                text5.setBackgroundResource(0);
                text6.setBackgroundResource(0);
                text7.setBackgroundResource(0);
                text8.setBackgroundResource(0);
                text9.setBackgroundResource(0);


                text1Pressed = false;
                text2Pressed = false;
                text3Pressed = false;
                text4Pressed = true;
                text5Pressed = false;
                text6Pressed = false;
                text7Pressed = false;
                text8Pressed = false;
                text9Pressed = false;
                resetTextRadio();
            }
        });

        text5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text1.setBackgroundResource(0);
                text2.setBackgroundResource(0);
                text3.setBackgroundResource(0);
                text4.setBackgroundResource(0);
                text5.setBackgroundResource(R.drawable.wcm_text_select);
                text6.setBackgroundResource(0);
                text7.setBackgroundResource(0);
                text8.setBackgroundResource(0);
                text9.setBackgroundResource(0);


                text1Pressed = false;
                text2Pressed = false;
                text3Pressed = false;
                text4Pressed = false;
                text5Pressed = true;
                text6Pressed = false;
                text7Pressed = false;
                text8Pressed = false;
                text9Pressed = false;
                resetTextRadio();
            }
        });
        text6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text1.setBackgroundResource(0);
                text2.setBackgroundResource(0);
                text3.setBackgroundResource(0);
                text4.setBackgroundResource(0);
                text5.setBackgroundResource(0);
                text6.setBackgroundResource(R.drawable.wcm_text_select);
                text7.setBackgroundResource(0);
                text8.setBackgroundResource(0);
                text9.setBackgroundResource(0);


                text1Pressed = false;
                text2Pressed = false;
                text3Pressed = false;
                text4Pressed = false;
                text5Pressed = false;
                text6Pressed = true;
                text7Pressed = false;
                text8Pressed = false;
                text9Pressed = false;
                resetTextRadio();
            }
        });
        text7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text1.setBackgroundResource(0);
                text2.setBackgroundResource(0);
                text3.setBackgroundResource(0);
                text4.setBackgroundResource(0);
                text5.setBackgroundResource(0);
                text6.setBackgroundResource(0);
                text7.setBackgroundResource(R.drawable.wcm_text_select);
                text8.setBackgroundResource(0);
                text9.setBackgroundResource(0);


                text1Pressed = false;
                text2Pressed = false;
                text3Pressed = false;
                text4Pressed = false;
                text5Pressed = false;
                text6Pressed = false;
                text7Pressed = true;
                text8Pressed = false;
                text9Pressed = false;
                resetTextRadio();
            }
        });

        text8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                text1.setBackgroundResource(0);
                text2.setBackgroundResource(0);
                text3.setBackgroundResource(0);
                text4.setBackgroundResource(0);
                text5.setBackgroundResource(0);
                text6.setBackgroundResource(0);
                text7.setBackgroundResource(0);
                text8.setBackgroundResource(R.drawable.wcm_text_select);
                text9.setBackgroundResource(0);


                text1Pressed = false;
                text2Pressed = false;
                text3Pressed = false;
                text4Pressed = false;
                text5Pressed = false;
                text6Pressed = false;
                text7Pressed = false;
                text8Pressed = true;
                text9Pressed = false;
                resetTextRadio();
            }
        });

        text9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text9.getTypeface();
                text1.setBackgroundResource(0);
                text2.setBackgroundResource(0);
                text3.setBackgroundResource(0);
                text4.setBackgroundResource(0);
                text5.setBackgroundResource(0);
                text6.setBackgroundResource(0);
                text7.setBackgroundResource(0);
                text8.setBackgroundResource(0);
                text9.setBackgroundResource(R.drawable.wcm_text_select);


                text1Pressed = false;
                text2Pressed = false;
                text3Pressed = false;
                text4Pressed = false;
                text5Pressed = false;
                text6Pressed = false;
                text7Pressed = false;
                text8Pressed = false;
                text9Pressed = true;
                resetTextRadio();
            }
        });

        colorSeekBar = findViewById(R.id.colorseekbar);
        // Colour seek bar callback. A call whose alphaValue is 0 changes no colour. Otherwise the
        // colour goes to all texts or to the single pressed text, following applyToAllcolor.
        colorSeekBar.setOnColorChangeListener(new WCM_ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChange(int alphaValue, int barPosition, int color) {
                if (alphaValue != 0) {

                    if (applyToAllcolor == true) {

                        text1.setTextColor(color);
                        text2.setTextColor(color);

                        text3.setTextColor(color);
                        text4.setTextColor(color);
                        text5.setTextColor(color);
                        text6.setTextColor(color);
                        text7.setTextColor(color);
                        text8.setTextColor(color);
                        text9.setTextColor(color);
                    } else {
                        // Selected mode: only the pressed text is recoloured. With no text
                        // pressed, nothing changes.
                        if (text1Pressed == true) {
                            text1.setTextColor(color);

                        } else if (text2Pressed == true) {
                            text2.setTextColor(color);

                        } else if (text3Pressed == true) {
                            text3.setTextColor(color);

                        } else if (text4Pressed == true) {
                            text4.setTextColor(color);

                        } else if (text5Pressed == true) {
                            text5.setTextColor(color);

                        } else if (text6Pressed == true) {
                            text6.setTextColor(color);

                        } else if (text7Pressed == true) {
                            text7.setTextColor(color);

                        } else if (text8Pressed == true) {
                            text8.setTextColor(color);

                        } else if (text9Pressed == true) {
                            text9.setTextColor(color);

                        }


                    }
                }
            }
        });

        // The fonts, backgrounds and overlays lists all scroll horizontally in one row.
        fontsrecycler = findViewById(R.id.fonts_recycler);
        fontsrecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        backgroundsRecycler = findViewById(R.id.backgrounds_recycler);
        backgroundsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives this activity as listener and the launch card index, and it reports
        // picks through onBackgroundSelected.
        backgroundsRecycler.setAdapter(new BackgroundAdapter(this, CardData.cards, selectedCard));
        overlaysRecycler = findViewById(R.id.overlay_recycler);
        overlaysRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // overlay is still 0 here because nothing has assigned it yet. Picks come back through
        // onOverlaySelected.
        overlaysRecycler.setAdapter(new ElementAdapter(WCM_FixedCardActivity.this, CardData.overlays, ElementType.OVERLAY, overlay));

        // The first argument becomes FontAdapter.selectedPos, so row 0 starts marked.
        fontsrecycler.setAdapter(new FontAdapter(0, WCM_FixedCardActivity.this, "Abc"));


        RelativeLayout sticker_stq_rel = findViewById(R.id.txt_stkr_rel);
        radioAll = findViewById(R.id.font_all);
        // The checked state is set before the listener is attached, so this first check does not
        // call removeBackgrounds. colorAllRadio and sizeAllRadio follow the same order.
        radioAll.setChecked(true);

        radioAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // The font flag mirrors this radio: checked means every text gets font picks.
                applyToAll = b;

                // Switching to all mode drops any single-text selection, including the highlight.
                if (b == true) {
                    removeBackgrounds();

                }
            }
        });
        radioSelected = findViewById(R.id.font_selected);
        // In selected mode a target is always needed. When the radio becomes checked with no text
        // pressed, text1 is chosen and highlighted.
        radioSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // The flag is the inverse of this radio. When resetTextRadio or the fonts branch
                // unchecks it, applyToAll becomes true again.
                applyToAll = !b;

                if (b == true) {

                    if (!text1Pressed && !text2Pressed && !text3Pressed && !text4Pressed && !text5Pressed && !text7Pressed && !text8Pressed && !text6Pressed && !text9Pressed) {


                        text1Pressed = true;
                        text1.setBackgroundResource(R.drawable.wcm_text_select);
                    }

                }
            }
        });

        colorAllRadio = findViewById(R.id.color_all);
        colorAllRadio.setChecked(true);

        colorAllRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Same mirroring for colour: checked means the colour seek bar and grid recolour
                // all nine texts.
                applyToAllcolor = b;

                if (b == true) {
                    removeBackgrounds();

                }
            }
        });
        colorSelectedRadio = findViewById(R.id.color_selected);
        colorSelectedRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // Inverse of colorSelectedRadio. Checking it with nothing pressed falls back to
                // text1, as in the font pair.
                applyToAllcolor = !b;

                if (b == true) {

                    if (!text1Pressed && !text2Pressed && !text3Pressed && !text4Pressed && !text5Pressed && !text7Pressed && !text8Pressed && !text6Pressed && !text9Pressed) {


                        text1Pressed = true;


                        text1.setBackgroundResource(R.drawable.wcm_text_select);
                    }

                }
            }
        });

        sizeAllRadio = findViewById(R.id.size_all);
        sizeAllRadio.setChecked(true);

        sizeAllRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Same mirroring for size: checked means the size seek bar and both step methods
                // resize all nine texts.
                applyToAllsize = b;

                if (b == true) {
                    removeBackgrounds();

                }
            }
        });
        sizeSelectedRadio = findViewById(R.id.size_selected);
        sizeSelectedRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // Inverse of sizeSelectedRadio, with the same fallback to text1.
                applyToAllsize = !b;

                if (b == true) {

                    if (!text1Pressed && !text2Pressed && !text3Pressed && !text4Pressed && !text5Pressed && !text7Pressed && !text8Pressed && !text6Pressed && !text9Pressed) {


                        text1Pressed = true;


                        text1.setBackgroundResource(R.drawable.wcm_text_select);
                    }

                }
            }
        });


        transparencySeekBar = findViewById(R.id.transparency_seekbar);
        // Progress 50 matches the overlay alpha set earlier in onCreate.
        transparencySeekBar.setProgress(50);
        transparencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress goes straight to image alpha, where 0 is invisible and 255 is opaque.
                // It applies to whatever overlay is currently shown.
                overlayImage.setImageAlpha(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Unlike the step buttons, this writes the progress as scaled pixels. Progress 24 at
        // density 2 gives 48 px, and a following step makes it 49 px. Progress 0 sets size 0.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {


                if (applyToAllsize == true) {

                    text1.setTextSize(i);
                    text2.setTextSize(i);
                    text3.setTextSize(i);
                    text4.setTextSize(i);
                    text5.setTextSize(i);
                    text6.setTextSize(i);
                    text7.setTextSize(i);
                    text8.setTextSize(i);
                    text9.setTextSize(i);
                } else {

                    // Selected mode: only the pressed text is resized. With none pressed, nothing
                    // changes.
                    if (text1Pressed) {
                        text1.setTextSize(i);
                    } else if (text2Pressed) {
                        text2.setTextSize(i);

                    } else if (text3Pressed) {
                        text3.setTextSize(i);

                    } else if (text4Pressed) {
                        text4.setTextSize(i);


                    } else if (text5Pressed) {
                        text5.setTextSize(i);


                    } else if (text6Pressed) {
                        text6.setTextSize(i);


                    } else if (text7Pressed) {
                        text7.setTextSize(i);


                    } else if (text8Pressed) {
                        text8.setTextSize(i);


                    } else if (text9Pressed) {
                        text9.setTextSize(i);


                    }


                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // With horizontal orientation the span count of 2 means two rows that scroll sideways.
        colorRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2, LinearLayoutManager.HORIZONTAL, false));
        ColorAdapter adapter = new ColorAdapter(colors, this);
        colorRecycler.setAdapter(adapter);
        // Taps are detected by GestureTouchListener, not by the swatch views. It reports the
        // adapter position of the swatch under the finger.
        colorRecycler.addOnItemTouchListener(new GestureTouchListener(this, colorRecycler, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

                // i is the adapter position. Example: the second swatch gives i = 1, which is
                // R.color.black.
                if (i != 0) {
                    if (applyToAllcolor == true) {
                        // Context.getColor(int) needs API 23. The NewApi suppression on onCreate
                        // covers its use in these listeners.
                        text1.setTextColor(getColor(colors[i]));
                        text2.setTextColor(getColor(colors[i]));

                        text3.setTextColor(getColor(colors[i]));
                        text4.setTextColor(getColor(colors[i]));
                        text5.setTextColor(getColor(colors[i]));
                        text6.setTextColor(getColor(colors[i]));
                        text7.setTextColor(getColor(colors[i]));
                        text8.setTextColor(getColor(colors[i]));
                        text9.setTextColor(getColor(colors[i]));
                    } else {
                        // Selected mode: only the pressed text takes the swatch colour, and with
                        // nothing pressed nothing changes.
                        if (text1Pressed == true) {
                            text1.setTextColor(getColor(colors[i]));

                        } else if (text2Pressed == true) {
                            text2.setTextColor(getColor(colors[i]));

                        } else if (text3Pressed == true) {
                            text3.setTextColor(getColor(colors[i]));

                        } else if (text4Pressed == true) {
                            text4.setTextColor(getColor(colors[i]));

                        } else if (text5Pressed == true) {
                            text5.setTextColor(getColor(colors[i]));

                        } else if (text6Pressed == true) {
                            text6.setTextColor(getColor(colors[i]));

                        } else if (text7Pressed == true) {
                            text7.setTextColor(getColor(colors[i]));

                        } else if (text8Pressed == true) {
                            text8.setTextColor(getColor(colors[i]));

                        } else if (text9Pressed == true) {
                            text9.setTextColor(getColor(colors[i]));

                        }


                    }
                }

            }

            @Override
            public void onItemLongClick(View view, int i) {

            }
        }));


    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the clicked view. Each case matches one view registered with
        // this listener in onCreate.
        switch (view.getId()) {

            // Back waits for the bounce to finish before leaving. The listener is attached right
            // after startAnimation, and the animation only runs on a later frame, so
            // onAnimationEnd still reaches it.
            case R.id.back:
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                backButton.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        onBackPressed();


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


                break;
            case R.id.add_bg_layout:


                // 4000 is the request code that onActivityResult checks before using the picked
                // image.
                pickImg(4000);
                break;
            case R.id.done_main:

                // The highlights are removed first so they do not appear in the saved picture. The
                // pressed flags are kept, so the selection still holds for the next edit.
                text1.setBackgroundResource(0);
                text2.setBackgroundResource(0);
                text3.setBackgroundResource(0);
                text4.setBackgroundResource(0);
                text5.setBackgroundResource(0);
                text6.setBackgroundResource(0);
                text7.setBackgroundResource(0);
                text8.setBackgroundResource(0);
                text9.setBackgroundResource(0);
                // mainLayout holds the card, the overlay and the texts, so the bitmap captures the
                // finished card.
                Bitmap bitmap = viewToBitmap(mainLayout);
                cardPath = saveBitmap(bitmap);
                // On a failed save the user sees a toast, and the break skips both the
                // interstitial and the share screen.
                if (cardPath == null) {
                    Toast.makeText(this, "Card not saved", Toast.LENGTH_LONG).show();
                    break;
                }
                // The share screen opens only inside onComplete. It receives the absolute JPEG
                // path under the extra "path", read from the cardPath field.
                AdManager.getInstance(this).showInterstitial(WCM_FixedCardActivity.this, findViewById(R.id.interstial_container), new AdManager.InterstitialCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getApplicationContext(), WCM_PhotoShare.class);
                        intent.putExtra("path", cardPath);
                        startActivity(intent);
                        overridePendingTransition(R.anim.zoom_enter, R.anim.fadeout);
                    }
                }, "", AdManager.mainClickCount);


                break;
            // The step is applied when the bounce animation starts, so the size changes as the
            // button animates.
            case R.id.decrease:
                Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                decreaseButton.startAnimation(animation1);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation1) {
                        decreaseTextSize();
                    }


                    @Override
                    public void onAnimationEnd(Animation animation1) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation1) {

                    }
                });

                break;
            case R.id.increase:


                Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                increaseButton.startAnimation(animation2);
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation2) {
                        increaseTextSize();
                    }


                    @Override
                    public void onAnimationEnd(Animation animation2) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation2) {

                    }
                });


                break;
            // Commits the previewed overlay. 0 means no overlay and clears the image, and any
            // other index shows that CardData.overlays entry. The panel then slides down and the
            // bottom bar slides back up.
            case R.id.overlay_close:


                overlay = selectOverlay;

                if (overlay == 0) {
                    overlayImage.setImageResource(0);

                } else {
                    overlayImage.setImageResource(CardData.overlays[overlay]);

                }
                overlayLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                overlayLayout.setVisibility(View.GONE);
                bottomLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                bottomLayout.setVisibility(View.VISIBLE);


                break;
            case R.id.background_close:


                // The panel and element row are swapped back only when the panel is visible, so a
                // repeated click does not replay the animations.
                if (backgroundsLayout.getVisibility() == View.VISIBLE) {

                    backgroundsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                    backgroundsLayout.setVisibility(View.GONE);
                    elementsLayout.setVisibility(View.VISIBLE);
                    bottomLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                    bottomLayout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.backgrounds:
                // Every tool button first resets all four icons to the normal tint, then whitens
                // its own icon.
                resetIconTint();
                cardsImage.setColorFilter(getResources().getColor(R.color.white));
                // A fresh adapter is built each time, marking selectedCard, which stays the launch
                // card.
                backgroundsRecycler.setAdapter(new BackgroundAdapter(this, CardData.cards, selectedCard));

                elementsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                elementsLayout.setVisibility(View.GONE);
                backgroundsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                backgroundsLayout.setVisibility(View.VISIBLE);


                break;
            case R.id.fonts:
                resetIconTint();
                textStyleImage.setColorFilter(getResources().getColor(R.color.white));

                // The radio pair is preset from the current selection. With nothing pressed the
                // panel opens in all mode, and otherwise in selected mode.
                if (!text1Pressed && !text2Pressed && !text3Pressed && !text4Pressed && !text5Pressed && !text6Pressed && !text7Pressed && !text8Pressed && !text9Pressed) {

                    // Unchecking radioSelected fires its listener with false, which sets
                    // applyToAll to true. Checking radioAll then confirms it and calls
                    // removeBackgrounds.
                    radioSelected.setChecked(false);
                    radioAll.setChecked(true);

                } else {

                    radioSelected.setChecked(true);
                    radioAll.setChecked(false);

                }


                elementsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                elementsLayout.setVisibility(View.GONE);
                fontsVisibleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                fontsVisibleLayout.setVisibility(View.VISIBLE);
                // ratioLayout holds the three radio pairs. Only the font pair is made visible
                // here, and fonts_close hides it with its parent.
                ratioLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                ratioLayout.setVisibility(View.VISIBLE);
                fontRatioLayout.setVisibility(View.VISIBLE);


                break;
            // Reverses the fonts branch: the fonts panel and the radio area go, and the element
            // row comes back.
            case R.id.fonts_close:
                fontsVisibleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                fontsVisibleLayout.setVisibility(View.GONE);
                elementsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                elementsLayout.setVisibility(View.VISIBLE);
                ratioLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                ratioLayout.setVisibility(View.GONE);
                fontRatioLayout.setVisibility(View.GONE);
                break;
            case R.id.size:
                resetIconTint();
                sizeImage.setColorFilter(getResources().getColor(R.color.white));
                // Same preset rule as the fonts branch, applied to the size pair.
                if (!text1Pressed && !text2Pressed && !text3Pressed && !text4Pressed && !text5Pressed && !text6Pressed && !text7Pressed && !text8Pressed && !text9Pressed) {

                    sizeSelectedRadio.setChecked(false);
                    sizeAllRadio.setChecked(true);

                } else {

                    sizeSelectedRadio.setChecked(true);
                    sizeAllRadio.setChecked(false);

                }
                elementsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                elementsLayout.setVisibility(View.GONE);
                sizeSeekbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                sizeSeekbarLayout.setVisibility(View.VISIBLE);
                ratioLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                ratioLayout.setVisibility(View.VISIBLE);
                sizeRatioLayout.setVisibility(View.VISIBLE);
                break;
            // Reverses the size branch and hides the size radio pair with its parent.
            case R.id.size_close:
                sizeSeekbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                sizeSeekbarLayout.setVisibility(View.GONE);
                elementsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                elementsLayout.setVisibility(View.VISIBLE);
                ratioLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                ratioLayout.setVisibility(View.GONE);
                sizeRatioLayout.setVisibility(View.GONE);
                break;

            case R.id.color:
                resetIconTint();
                colorImage.setColorFilter(getResources().getColor(R.color.white));

                // Same preset rule, applied to the colour pair.
                if (!text1Pressed && !text2Pressed && !text3Pressed && !text4Pressed && !text5Pressed && !text6Pressed && !text7Pressed && !text8Pressed && !text9Pressed) {

                    colorSelectedRadio.setChecked(false);
                    colorAllRadio.setChecked(true);

                } else {

                    colorSelectedRadio.setChecked(true);
                    colorAllRadio.setChecked(false);

                }
                elementsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                elementsLayout.setVisibility(View.GONE);
                colorSeekbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                colorSeekbarLayout.setVisibility(View.VISIBLE);
                ratioLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                ratioLayout.setVisibility(View.VISIBLE);
                colorRatioLayout.setVisibility(View.VISIBLE);
                break;
            // Reverses the colour branch and hides the colour radio pair with its parent.
            case R.id.color_close:
                elementsLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                elementsLayout.setVisibility(View.VISIBLE);
                colorSeekbarLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
                colorSeekbarLayout.setVisibility(View.GONE);
                ratioLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                ratioLayout.setVisibility(View.GONE);
                colorRatioLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Writes the image as a full-quality JPEG into the public Pictures directory under "Wedding
     * Card Maker" and returns its absolute path, or null if it cannot be written. File names
     * follow "image<current millis>.jpeg", so two saves in the same millisecond share a name and
     * the later one replaces the earlier.
     */
    public final String saveBitmap(Bitmap image) {
        // The folder sits under the shared Pictures directory, so saved cards are visible outside
        // the app.
        File media = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Wedding Card Maker/");


        // The mkdirs result is not checked. If the directory cannot be created, the write below
        // fails inside the try, and null is returned.
        if (!media.isDirectory()) {
            media.mkdirs();
        }


        String fileName = "image" + (System.currentTimeMillis() ) + ".jpeg";
        // Entry 10 of cardTexts is stored in the default preferences under the new file name.
        // commit writes it synchronously before the image is written. cardTexts needs at least
        // eleven entries by this point.
        String location = CardData.cardTexts.get(10);
        if (location != null) {
            prefsEditer.putString(fileName, location).commit();
        }
        File newFile = new File(media, fileName);

        // A file left with the same name is removed before writing.
        if (newFile.exists()) {
            newFile.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(newFile);
            // Quality 100 is the highest JPEG quality. compress returns false when encoding fails.
            // The result is checked after close, so the stream is closed before the catch deletes
            // the file.
            boolean written = image.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            if (!written) throw new IOException("JPEG not written");
        } catch (Exception e) {
            e.printStackTrace();
            newFile.delete();
            return null;
        }
        // Asks the media scanner to index the new file so gallery apps can list it. The scan runs
        // in the background, and the path is returned without waiting for it.
        MediaScannerConnection.scanFile(this, new String[]{newFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });
        return newFile.getAbsolutePath();
    }

    /**
     * Puts all four tool icons back to the R.color.sss tint. Each tool branch calls this before
     * whitening its own icon, so only one icon is white at a time.
     */
    public void resetIconTint() {
        cardsImage.setColorFilter(getResources().getColor(R.color.sss));
        textStyleImage.setColorFilter(getResources().getColor(R.color.sss));
        colorImage.setColorFilter(getResources().getColor(R.color.sss));
        sizeImage.setColorFilter(getResources().getColor(R.color.sss));
    }

    @Override
    public void onItemSelected(int position) {

    }

    /**
     * Previews an overlay at once without committing it. overlay_close copies selectOverlay into
     * overlay. Position 0 clears the image, and a positive position shows that CardData.overlays
     * entry.
     */
    @Override
    public void onOverlaySelected(int position) {
        if (position == 0) {
            selectOverlay = position;

            overlayImage.setImageResource(0);
        }

        if (position > 0) {

            selectOverlay = position;
            overlayImage.setImageResource(CardData.overlays[position]);


        }

    }

    @Override
    public void onElementSelected(int position) {

    }

    @Override
    public void onModeSelected(int mode) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The image picked through pickImg(4000) becomes the card background.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for the request started by the add-background button, a successful result and
        // returned data. The picked image replaces the card drawable directly. position and
        // selectedImage keep their previous values.
        if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            cardImage.setImageURI(data.getData());
        }
    }

    /**
     * The chosen card is decoded again from CardData.cards and replaces the background, and
     * position follows the pick. textColor is not recomputed, so the texts keep their current
     * colours.
     */
    @Override
    public void onBackgroundSelected(int position) {


        selectedImage = BitmapFactory.decodeResource(getResources(), CardData.cards[position]);
        cardImage.setImageBitmap(selectedImage);
        this.position = position;
    }

    /**
     * Callback used by GestureTouchListener. position is the adapter position of the child under
     * the touch.
     */
    public interface ItemClickListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    /**
     * Inner, non-static adapter. It reads the activity's fonts array, nine texts, pressed flags
     * and applyToAll directly, so it only works inside this activity.
     */
    public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {


        /**
         * Row that shows the selection box. The constructor overwrites it, and a row tap moves it.
         */
        public int selectedPos = -1;

        public LayoutInflater inflater;

        public Context context;

        // data is passed into the constructor
        public FontAdapter(int position, Context context, String text) {

            selectedPos = position;

            this.inflater = LayoutInflater.from(context);
            this.context = context;
        }

        // inflates the row layout from xml when needed
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.wcm_recycle_layout_text, null);
            return new ViewHolder(view);
        }

        // binds the data to the textview in each row
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Each row previews its own font, loaded from assets every time the row is bound.
            holder.effectText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));


            holder.effectText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Marks the tapped row. notifyDataSetChanged rebinds every row, so the box
                    // moves and each row's click listener captures its current position again.
                    selectedPos = position;
                    notifyDataSetChanged();

                    // All mode sets the font on all nine texts, each with its own Typeface loaded
                    // from the asset.
                    if (applyToAll == true) {
                        text1.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
                        text2.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
                        text3.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
                        text4.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
                        text5.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
                        text6.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
                        text7.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
                        text8.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
                        text9.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
                    } else {
                        // Selected mode sets the font on the one pressed text. When none is
                        // pressed, a toast asks the user to tap a text.
                        if (text1Pressed == true) {
                            text1.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));
                        } else if (text2Pressed == true) {
                            text2.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));


                        } else if (text3Pressed == true) {
                            text3.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));


                        } else if (text4Pressed == true) {
                            text4.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));


                        } else if (text5Pressed == true) {
                            text5.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));


                        } else if (text6Pressed == true) {
                            text6.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));


                        } else if (text6Pressed == true) {
                            text6.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));


                        } else if (text7Pressed == true) {
                            text7.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));


                        } else if (text8Pressed == true) {
                            text8.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));


                        } else if (text9Pressed == true) {
                            text9.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]));


                        } else {
                            Toast.makeText(context, "Nothing Selected,Click on any text!", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            // Both branches use the same row background, so the only visible difference is the
            // selection box.
            if (selectedPos == position) {
                holder.itemLayout.setBackgroundResource(R.drawable.wcm_layout_bg);
                holder.imageBox.setVisibility(View.VISIBLE);
                holder.imageBox.setImageResource(R.drawable.wcm_selectboxxx);
            } else {
                holder.itemLayout.setBackgroundResource(R.drawable.wcm_layout_bg);
                holder.imageBox.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // One row per entry in the activity's fonts array.
            return fonts.length;
        }

        /**
         * Holds the row's preview text, selection box and background layout, looked up once when
         * the row is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView effectText;
            public ImageView imageBox;
            public RelativeLayout itemLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                effectText = itemView.findViewById(R.id.effect_text);
                imageBox = itemView.findViewById(R.id.imagsebox);
                itemLayout = itemView.findViewById(R.id.relas);
            }
        }


    }

    /**
     * Turns touches on the colour grid into item callbacks without stopping the RecyclerView's own
     * scrolling.
     */
    public class GestureTouchListener implements RecyclerView.OnItemTouchListener {
        public ItemClickListener listener;
        public GestureDetector gDetector;


        public GestureTouchListener(Context context, final RecyclerView recyclerView, final ItemClickListener listener) {
            this.listener = listener;
            // onSingleTapUp returning true makes the detector report a completed tap. This is what
            // gates onItemClick in onInterceptTouchEvent.
            gDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The child is looked up at the press point. The colour grid's long-click
                    // callback does nothing.
                    View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (view != null && listener != null) {
                        listener.onItemLongClick(view, recyclerView.getChildAdapterPosition(view));
                    }
                }
            });


        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Every event is fed to the detector. The detector returns true on the release that
            // ends a single tap, not on the press or while the finger moves, so a scroll never
            // counts as a click.
            View view = rv.findChildViewUnder(e.getX(), e.getY());
            if (view != null && listener != null && gDetector.onTouchEvent(e)) {
                listener.onItemClick(view, rv.getChildAdapterPosition(view));
                Log.d("fpp",view.getClass().getName()+" is clicked");
            }
            // false means the touch is never taken from the RecyclerView, so swipes still scroll
            // the grid.
            return false;
        }


        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }
    }

}
