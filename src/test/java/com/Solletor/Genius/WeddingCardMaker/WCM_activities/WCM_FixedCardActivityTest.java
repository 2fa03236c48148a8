/*
 * Drives the card editor activity under Robolectric with native graphics, so bitmaps, fonts and
 * layout are really computed. Each test opens the editor through an intent carrying a card
 * position. It then acts on the editor's public views with clicks, synthetic touch events or list
 * taps, and advances the main looper's clock wherever the editor runs delayed work. Results are
 * read back from the editor's own fields. A card is told by its top-left pixel, a font by the
 * width it gives a sample line, and a text size by multiples of one scaled pixel.
 */
package com.Solletor.Genius.WeddingCardMaker.WCM_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Solletor.Genius.WeddingCardMaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.CardData;

/**
 * The card editor's jobs, run as a user does them: taps, drags and holds on its own views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WCM_FixedCardActivityTest {

    /**
     * Builds the activity and runs setup, passing the same int extra the launch page sends, so the
     * editor starts on that card.
     */
    private static WCM_FixedCardActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WCM_FixedCardActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(WCM_FixedCardActivity.class, intent).setup().get();
    }

    private static void idle(long millis) {
        // Runs every main-looper task due within the span. This lets delayed work such as repeat
        // clicks, the back bounce or the hand-off after saving fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same and meta state is zero. The event goes through the
        // view's normal dispatch path, so touch listeners on the view see it. It is recycled once
        // dispatch returns.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Scrolls the list's item at position into sight and taps it, once the panel is laid out. */
    private static void tapItem(RecyclerView list, int position) {
        // The first idle lets a panel that was just opened lay out its items. Without it the list
        // may have no children yet, and findItem would return null.
        idle(500);
        View item = findItem(list, list, position);
        // Asking for the item's whole rectangle on screen scrolls the list until the item is fully
        // in view, before its centre is computed.
        item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true);
        Rect bounds = new Rect(0, 0, item.getWidth(), item.getHeight());
        // Converts the item's bounds into the list's coordinates, so the synthetic down and up
        // land on the item's centre. The tap is dispatched to the list rather than clicked on the
        // item, so touch handling attached to the list itself also sees it.
        list.offsetDescendantRectToMyCoords(item, bounds);
        touch(list, MotionEvent.ACTION_DOWN, bounds.exactCenterX(), bounds.exactCenterY());
        touch(list, MotionEvent.ACTION_UP, bounds.exactCenterX(), bounds.exactCenterY());
        // The closing idle lets the click that the up event posts, and any rebinding it causes,
        // run before the test asserts.
        idle(500);
    }

    /**
     * Searches the list's view tree depth first and returns the first descendant that the list
     * reports at the given adapter position, or null when none is found. The list itself is never
     * matched.
     */
    private static View findItem(RecyclerView list, View view, int position) {
        if (view != list && list.getChildAdapterPosition(view) == position) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findItem(list, ((ViewGroup) view).getChildAt(i), position);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Reads the top-left pixel of the bitmap an image view shows. The cast requires the drawable
     * to be a BitmapDrawable.
     */
    private static int pixel(ImageView image) {
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * Decodes the card resource at that index of the card table and takes the same corner pixel.
     * The result is what the card image should show after that card is chosen.
     */
    private static int cardPixel(int card) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), CardData.cards[card]).getPixel(0, 0);
    }

    private static TextView[] texts(WCM_FixedCardActivity editor) {
        // The editor's nine text fields in order. Tests loop over them to check changes that reach
        // every field.
        return new TextView[]{editor.text1, editor.text2, editor.text3, editor.text4, editor.text5, editor.text6, editor.text7, editor.text8, editor.text9};
    }

    /** Tells a face by the width it gives a sample line: two loads of one font file are not one object. */
    private static float width(Typeface face) {
        Paint paint = new Paint();
        paint.setTypeface(face);
        paint.setTextSize(40);
        // The text size is fixed at 40 so that widths from different faces are compared at one
        // scale. Callers allow a 0.01 pixel tolerance.
        return paint.measureText("Wedding Invitation");
    }

    private static float font(String name) {
        // Loads a font from the assets' fonts folder by file name and returns its sample width.
        // This is the width a text field should give after that font is applied.
        return width(Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), "fonts/" + name));
    }

    @Test
    public void openShowsTheLaunchCardWithItsTextColourAndFirstFont() {
        WCM_FixedCardActivity editor = open(5);
        // Opening on position 5 must show card 5's own pixel, so the intent extra selects the
        // background.
        assertEquals(cardPixel(5), pixel(editor.cardImage));
        for (TextView text : texts(editor)) {
            // Every field starts with the same fixed colour and the first font file.
            assertEquals(Color.parseColor("#FF089987"), text.getCurrentTextColor());
            assertEquals(font("font1.ttf"), width(text.getTypeface()), 0.01);
        }
        // Field seven must show text-table entries 6 and 7 joined by two spaces.
        assertEquals(CardData.cardTexts.get(6) + "  " + CardData.cardTexts.get(7), editor.text7.getText().toString());
    }

    @Test
    public void backgroundsPanelSwapsTheCardAndCloseBringsTheToolsBack() {
        WCM_FixedCardActivity editor = open(0);
        // The overlay panel is open when the editor starts, so it is closed first to reach the
        // tool buttons.
        editor.overlayCloseButton.performClick();
        editor.findViewById(R.id.backgrounds).performClick();
        assertEquals(View.VISIBLE, editor.backgroundsLayout.getVisibility());
        assertEquals(View.GONE, editor.elementsLayout.getVisibility());
        // Tapping backgrounds item 8 must show card 8 and move the check mark to that item, so a
        // list position is also a card-table index.
        tapItem(editor.backgroundsRecycler, 8);
        assertEquals(cardPixel(8), pixel(editor.cardImage));
        assertEquals(View.VISIBLE, findItem(editor.backgroundsRecycler, editor.backgroundsRecycler, 8).findViewById(R.id.item_check).getVisibility());
        // Closing the backgrounds panel must swap it back for the elements layout.
        editor.backgroundCloseButton.performClick();
        assertEquals(View.GONE, editor.backgroundsLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.elementsLayout.getVisibility());
    }

    @Test
    public void overlayPanelPreviewsClearsAndCommitsOnClose() {
        // On opening, the overlay panel is shown and the bottom bar stays hidden until the panel
        // is closed.
        WCM_FixedCardActivity editor = open(0);
        assertEquals(View.VISIBLE, editor.overlayLayout.getVisibility());
        assertEquals(View.GONE, editor.bottomLayout.getVisibility());
        tapItem(editor.overlaysRecycler, 2);
        assertNotNull(editor.overlayImage.getDrawable());
        // A newly previewed overlay starts at image alpha 50. Item 0 clears the overlay instead of
        // showing one.
        assertEquals(50, editor.overlayImage.getImageAlpha());
        tapItem(editor.overlaysRecycler, 0);
        assertNull(editor.overlayImage.getDrawable());
        tapItem(editor.overlaysRecycler, 2);
        // The transparency bar's progress becomes the overlay's image alpha directly; here it is
        // 120.
        editor.transparencySeekBar.setProgress(120);
        assertEquals(120, editor.overlayImage.getImageAlpha());
        // Only closing the panel records the previewed choice in the editor's overlay field, here
        // index 2. Closing also swaps the panel for the bottom bar.
        editor.overlayCloseButton.performClick();
        assertEquals(2, editor.overlay);
        assertNotNull(editor.overlayImage.getDrawable());
        assertEquals(View.GONE, editor.overlayLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.bottomLayout.getVisibility());
    }

    @Test
    public void tappedTextIsFramedAndTheFontRowActsOnItUntilAllIsChosen() {
        WCM_FixedCardActivity editor = open(0);
        // Tapping a text gives it a background frame and turns on all three "selected" radios, so
        // font, colour and size act on that text alone. The other texts stay unframed.
        editor.text3.performClick();
        assertNotNull(editor.text3.getBackground());
        assertNull(editor.text2.getBackground());
        assertTrue(editor.radioSelected.isChecked() && editor.colorSelectedRadio.isChecked() && editor.sizeSelectedRadio.isChecked());
        editor.overlayCloseButton.performClick();
        editor.fontsButton.performClick();
        // Font list item 1 applies font3.ttf and item 2 applies font4.ttf. Here only text3
        // changes, and text2 keeps the first font.
        tapItem(editor.fontsrecycler, 1);
        assertEquals(font("font3.ttf"), width(editor.text3.getTypeface()), 0.01);
        assertEquals(font("font1.ttf"), width(editor.text2.getTypeface()), 0.01);
        // Choosing "all" removes the frame and clears text3's pressed flag. After that, a font
        // choice reaches all nine fields.
        editor.radioAll.performClick();
        assertNull(editor.text3.getBackground());
        assertFalse(editor.text3Pressed);
        tapItem(editor.fontsrecycler, 2);
        for (TextView text : texts(editor)) {
            assertEquals(font("font4.ttf"), width(text.getTypeface()), 0.01);
        }
    }

    @Test
    public void swatchesAndTheColourBarColourAllOrTheSelectedText() {
        WCM_FixedCardActivity editor = open(0);
        // The colour every text has on opening. Swatch 0 must leave text5 with this colour.
        int cardColour = editor.text1.getCurrentTextColor();
        editor.overlayCloseButton.performClick();
        editor.colorButton.performClick();
        tapItem(editor.colorRecycler, 0);
        assertEquals(cardColour, editor.text5.getCurrentTextColor());
        // With nothing selected, swatch 5 must colour every field with the cat4 resource; later,
        // swatch 6 gives cat5.
        tapItem(editor.colorRecycler, 5);
        for (TextView text : texts(editor)) {
            assertEquals(editor.getColor(R.color.cat4), text.getCurrentTextColor());
        }
        // Once text2 is selected, swatches and the colour bar act on it alone, and text1 keeps
        // cat4.
        editor.text2.performClick();
        tapItem(editor.colorRecycler, 6);
        assertEquals(editor.getColor(R.color.cat5), editor.text2.getCurrentTextColor());
        assertEquals(editor.getColor(R.color.cat4), editor.text1.getCurrentTextColor());
        // A press at the bar's left end must give black, and a drag to its full width must give
        // white.
        touch(editor.colorSeekBar, MotionEvent.ACTION_DOWN, 0, 5);
        assertEquals(Color.BLACK, editor.text2.getCurrentTextColor());
        touch(editor.colorSeekBar, MotionEvent.ACTION_MOVE, editor.colorSeekBar.getWidth(), 5);
        assertEquals(Color.WHITE, editor.text2.getCurrentTextColor());
        assertEquals(editor.getColor(R.color.cat4), editor.text1.getCurrentTextColor());
    }

    @Test
    public void sizeBarAndHeldPlusMinusResizeAllOrTheSelectedText() {
        WCM_FixedCardActivity editor = open(0);
        // One scaled pixel in device pixels on the test display. Sizes set in sp are compared as
        // multiples of this value.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, editor.getResources().getDisplayMetrics());
        editor.sizeButton.performClick();
        // Idles so the size panel opened by the button is laid out before its bar is moved.
        idle(500);
        // Progress is read as a size in sp. With nothing selected, 30 gives every field 30 sp.
        editor.seekbar.setProgress(30);
        for (TextView text : texts(editor)) {
            assertEquals(30 * sp, text.getTextSize(), 0.01);
        }
        editor.text4.performClick();
        editor.seekbar.setProgress(12);
        assertEquals(12 * sp, editor.text4.getTextSize(), 0.01);
        assertEquals(30 * sp, editor.text1.getTextSize(), 0.01);
        // Each step adds one pixel, not one sp. The press gives +1 at once, +2 after 200 ms and +3
        // after another 100 ms, which matches a first delay of 200 ms and a repeat of 100 ms.
        touch(editor.increaseButton, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(12 * sp + 1, editor.text4.getTextSize(), 0.01);
        idle(200);
        assertEquals(12 * sp + 2, editor.text4.getTextSize(), 0.01);
        idle(100);
        assertEquals(12 * sp + 3, editor.text4.getTextSize(), 0.01);
        // After release no further step arrives, even after 500 ms of idle. A press and release on
        // minus then takes one pixel away.
        touch(editor.increaseButton, MotionEvent.ACTION_UP, 1, 1);
        idle(500);
        assertEquals(12 * sp + 3, editor.text4.getTextSize(), 0.01);
        touch(editor.decreaseButton, MotionEvent.ACTION_DOWN, 1, 1);
        touch(editor.decreaseButton, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(12 * sp + 2, editor.text4.getTextSize(), 0.01);
    }

    @Test
    public void holdingTheEyeHidesTheOpenPanelUntilReleased() {
        // Holding the eye button must hide the open overlay panel, and releasing it must show the
        // panel again.
        WCM_FixedCardActivity editor = open(0);
        touch(editor.showCardButton, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.GONE, editor.overlayLayout.getVisibility());
        touch(editor.showCardButton, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(View.VISIBLE, editor.overlayLayout.getVisibility());
        editor.overlayCloseButton.performClick();
        // With the colour panel open, holding hides the bar's layout. Releasing brings back both
        // the bar and its close button. After that panel is closed, the fonts panel still opens.
        editor.colorButton.performClick();
        touch(editor.showCardButton, MotionEvent.ACTION_DOWN, 1, 1);
        assertFalse(editor.colorSeekbarLayout.isShown());
        touch(editor.showCardButton, MotionEvent.ACTION_UP, 1, 1);
        assertTrue(editor.colorSeekbarLayout.isShown() && editor.colorCloseButton.isShown());
        editor.colorCloseButton.performClick();
        editor.fontsButton.performClick();
        assertTrue(editor.fontsrecycler.isShown());
    }

    @Test
    public void pickedImageBecomesTheCardAndACancelledPickKeepsIt() throws Exception {
        // The add-background button must start a pick with request code 4000. A cancelled result
        // keeps card 0.
        WCM_FixedCardActivity editor = open(0);
        editor.addBgButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(4000, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(cardPixel(0), pixel(editor.cardImage));

        // A 4 by 4 magenta PNG is written to the cache and returned as a file uri. The card image
        // must then show that image's pixel.
        File picked = new File(editor.getCacheDir(), "picked.png");
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(Color.MAGENTA, pixel(editor.cardImage));
    }

    @Test
    public void doneSavesTheCardAndOpensTheShareScreenOnIt() throws Exception {
        // Done must save the card as image followed by digits and .jpeg, in the app's folder under
        // the public pictures directory, at the main layout's width. It must also store text-table
        // entry 10 under the file name in the default preferences.
        WCM_FixedCardActivity editor = open(0);
        editor.doneButton.performClick();
        File saved = new File(editor.cardPath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wedding Card Maker"), saved.getParentFile());
        assertTrue(saved.getName().matches("image\\d+\\.jpeg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(editor.cardPath, options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(editor.mainLayout.getWidth(), options.outWidth);
        assertEquals(CardData.cardTexts.get(10), PreferenceManager.getDefaultSharedPreferences(editor).getString(saved.getName(), null));

        // The start of the share screen is not immediate, so ten seconds of idle are run before it
        // is read.
        idle(10000);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(WCM_PhotoShare.class.getName(), share.getComponent().getClassName());
        // The share screen opened from the editor hides its delete button. Its share intent must
        // carry the saved file's path as the stream and "Location:" followed by the stored text.
        WCM_PhotoShare shareScreen = Robolectric.buildActivity(WCM_PhotoShare.class, share).setup().get();
        assertEquals(View.GONE, shareScreen.deleteButton.getVisibility());
        shareScreen.shareButton.performClick();
        Intent sent = shadowOf(shareScreen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(editor.cardPath, ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("Location:" + CardData.cardTexts.get(10), sent.getStringExtra(Intent.EXTRA_TEXT));

        // A file stands where the folder was: the card can't be written, and nothing is shared.
        for (File file : saved.getParentFile().listFiles()) file.delete();
        saved.getParentFile().delete();
        new FileOutputStream(saved.getParentFile()).close();
        editor.doneButton.performClick();
        // After a failed save, cardPath must be null and a toast must report it. The long idle
        // shows that no share screen is started later.
        assertNull(editor.cardPath);
        assertEquals("Card not saved", ShadowToast.getTextOfLatestToast());
        idle(10000);
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backBouncesThenCloses() {
        // Back must not finish the activity at once; it is finishing only after a second of idle.
        WCM_FixedCardActivity editor = open(0);
        editor.backButton.performClick();
        assertFalse(editor.isFinishing());
        idle(1000);
        assertTrue(editor.isFinishing());
    }
}
