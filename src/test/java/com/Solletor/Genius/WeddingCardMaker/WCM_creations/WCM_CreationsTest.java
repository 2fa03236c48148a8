/*
 * Tests the saved-cards gallery and the single-image viewer against real files in the public
 * pictures folder. Each test starts with an emptied folder and a cleared static path list, because
 * that list is shared by the gallery and the viewer and outlives each activity. Cards are saved
 * with set modification times, so the gallery's order reflects age, not name. Viewer tests open
 * the gallery, click a cell's image and build the viewer from the intent the gallery started. They
 * then check sharing, deleting, navigation and the square layout's measuring.
 */
package com.Solletor.Genius.WeddingCardMaker.WCM_creations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Solletor.Genius.WeddingCardMaker.R;
import com.Solletor.Genius.WeddingCardMaker.WCM_activities.WCM_LaunchPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * My Creations and the image viewer over three saved cards of different ages.
 */
@RunWith(RobolectricTestRunner.class)
public class WCM_CreationsTest {

    /** The saved cards, newest first. */
    private final File[] cards = new File[3];
    /**
     * Modification times in descending order, matching the cards array. GregorianCalendar months
     * are zero-based, so the month arguments 2, 1 and 0 are the third, second and first months
     * that the expected labels show.
     */
    private final long[] times = {
            new GregorianCalendar(2024, 2, 5, 14, 30).getTimeInMillis(),
            new GregorianCalendar(2024, 1, 20, 9, 5).getTimeInMillis(),
            new GregorianCalendar(2024, 0, 1, 23, 59).getTimeInMillis()};
    private File folder;

    @Before
    public void setUp() {
        // The static path list outlives activities and tests, so it is cleared here; otherwise
        // paths from an earlier test would leak in.
        WCM_Creations.imagePaths.clear();
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wedding Card Maker");
        // The folder is created if absent and then emptied, so a test starts from the gallery's
        // empty state.
        folder.mkdirs();
        for (File old : folder.listFiles()) {
            old.delete();
        }
    }

    private void saveCards() throws Exception {
        // Named oldest to newest, so neither name nor listing order matches the age order.
        for (int i = 0; i < 3; i++) {
            // Names run card2 to card0 as i counts up. Index 0, the newest, is card2.jpg; index 2,
            // the oldest, is card0.jpg.
            cards[i] = new File(folder, "card" + (2 - i) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cards[i])) {
                // Any decodable image will do, since the tests check only that the viewer gets a
                // drawable, not its content.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Set after the stream is closed, because writing the file updates its modification
            // time.
            cards[i].setLastModified(times[i]);
        }
    }

    /** The views with the given id under view, in the order they show. */
    private static List<View> find(View view, int id, List<View> found) {
        // A matching view is collected without searching inside it, so nested views with the same
        // id are not counted.
        if (view.getId() == id) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }

    private static List<View> cells(WCM_Creations creations) {
        // Each gallery cell's root has this id, so the matches are the shown cells in layout
        // order.
        return find(creations.recyclerView, R.id.hello, new ArrayList<View>());
    }

    /** Opens the viewer on a card the way a tap in My Creations does. */
    private WCM_ImageViewer openViewer(int position) throws Exception {
        saveCards();
        WCM_Creations creations = Robolectric.setupActivity(WCM_Creations.class);
        // Clicks the image inside the chosen cell, then builds the viewer from the intent the
        // gallery started.
        cells(creations).get(position).findViewById(R.id.imageView1).performClick();
        return Robolectric.buildActivity(WCM_ImageViewer.class, shadowOf(creations).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsCardsNewestFirstWithDatesOrShowsEmptyPicture() throws Exception {
        // With no cards, the gallery must show its empty picture and text and set no adapter at
        // all.
        WCM_Creations empty = Robolectric.setupActivity(WCM_Creations.class);
        assertEquals(View.VISIBLE, empty.noImagesView.getVisibility());
        assertEquals(View.VISIBLE, empty.emptyText.getVisibility());
        assertNull(empty.recyclerView.getAdapter());

        saveCards();
        WCM_Creations creations = Robolectric.setupActivity(WCM_Creations.class);
        assertEquals(View.GONE, creations.noImagesView.getVisibility());
        assertEquals(3, cells(creations).size());
        // Labels are the abbreviated month, the day, and then 12-hour time with AM or PM. The
        // shared path list must come out newest first.
        String[] labels = {"Mar 5 02:30 PM", "Feb 20 09:05 AM", "Jan 1 11:59 PM"};
        for (int i = 0; i < 3; i++) {
            assertEquals(cards[i].getAbsolutePath(), WCM_Creations.imagePaths.get(i));
            assertEquals(labels[i], ((TextView) cells(creations).get(i).findViewById(R.id.textViewgallewryt)).getText().toString());
        }
    }

    @Test
    public void tappingSecondCellOpensViewerOnSecondNewest() throws Exception {
        WCM_ImageViewer viewer = openViewer(1);
        // The second cell must pass the second newest card's path, and the viewer must load it
        // into its image.
        assertEquals(cards[1].getAbsolutePath(), viewer.filePath);
        assertNotNull(viewer.imageView.getDrawable());
    }

    @Test
    public void shareSendsContentUriAndLocation() throws Exception {
        WCM_ImageViewer viewer = openViewer(0);
        viewer.shareButton.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content uri with the app's provider authority and a path ending in
        // the file name. With no location stored, the share carries no text.
        assertEquals("com.Solletor.Genius.WeddingCardMaker.provider", uri.getAuthority());
        assertTrue(uri.toString(), uri.getPath().endsWith("/" + cards[0].getName()));
        assertFalse(share.hasExtra(Intent.EXTRA_TEXT));

        // Storing a location under the file name in the default preferences, the same key the
        // editor writes on save, makes the next share add "Location:" followed by that value.
        PreferenceManager.getDefaultSharedPreferences(viewer).edit().putString(cards[0].getName(), "Paris").commit();
        viewer.shareButton.performClick();
        share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Location:Paris", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteAsksThenDeletesAndReturnsToCreations() throws Exception {
        WCM_ImageViewer viewer = openViewer(1);
        viewer.deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog: the file stays and the viewer stays open.
        dialog.findViewById(R.id.negative_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cards[1].exists());
        assertFalse(viewer.isFinishing());

        viewer.deleteButton.performClick();
        // Confirming must delete the file and remove its path from the shared list, leaving the
        // other two in order. The viewer must finish and start the gallery again, which then shows
        // two cells.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        assertFalse(cards[1].exists());
        assertEquals(Arrays.asList(cards[0].getAbsolutePath(), cards[2].getAbsolutePath()), WCM_Creations.imagePaths);
        assertTrue(viewer.isFinishing());
        Intent back = shadowOf(viewer).getNextStartedActivity();
        assertEquals(WCM_Creations.class.getName(), back.getComponent().getClassName());
        WCM_Creations creations = Robolectric.buildActivity(WCM_Creations.class, back).setup().get();
        assertEquals(2, cells(creations).size());
        assertEquals(Arrays.asList(cards[0].getAbsolutePath(), cards[2].getAbsolutePath()), WCM_Creations.imagePaths);
    }

    @Test
    public void homeOpensLaunchPageAndBackCloses() throws Exception {
        WCM_ImageViewer viewer = openViewer(0);
        // Home must start the launch page and finish the viewer. A second viewer is opened because
        // the first is already finishing, and its back button must only finish it.
        viewer.homeButton.performClick();
        assertEquals(WCM_LaunchPage.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());

        WCM_ImageViewer other = openViewer(0);
        other.backButton.performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void squareLayoutTakesExactSideElseSmallerSide() {
        // With two AT_MOST limits, the layout must become a square of the smaller side, 500. When
        // the height is EXACTLY 300, the width must follow that exact side and be 300, even though
        // 500 is allowed.
        WCM_SquareRelativeLayout layout = new WCM_SquareRelativeLayout(RuntimeEnvironment.getApplication(), null);
        layout.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST));
        assertEquals(500, layout.getMeasuredWidth());
        assertEquals(500, layout.getMeasuredHeight());
        layout.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        assertEquals(300, layout.getMeasuredWidth());
    }
}
