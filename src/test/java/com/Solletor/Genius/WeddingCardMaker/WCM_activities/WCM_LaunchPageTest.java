/*
 * Robolectric tests of the launch page. The first test resolves the launcher intent from the
 * package manager, so it starts whatever activity the manifest marks as the launcher. It draws
 * that activity's decor view into a bitmap, writes it to a PNG under the working directory, and
 * checks that the launcher is the launch page. The second test taps a card cell and the creations
 * button, and checks which activity each one starts.
 */
package com.Solletor.Genius.WeddingCardMaker.WCM_activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Solletor.Genius.WeddingCardMaker.R;
import com.Solletor.Genius.WeddingCardMaker.WCM_creations.WCM_Creations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's host here: starts the launch page as the launcher does and saves what it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WCM_LaunchPageTest {

    /**
     * Launches the app through the manifest's launcher intent and saves the screen as a PNG.
     */
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The intent names its component only by class name. The class is therefore loaded and
        // narrowed to Activity so Robolectric can build it. The launch intent is passed on, so the
        // activity sees the launcher's action and category.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw, so this relies on setup having laid out the window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/launch-page.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launch page screen: " + png);
        assertEquals(WCM_LaunchPage.class, activity.getClass());
    }

    @Test
    public void cardOpensEditorAndButtonOpensCreations() {
        WCM_LaunchPage page = Robolectric.buildActivity(WCM_LaunchPage.class).setup().get();
        // Tapping the cell at adapter position 3 must start the editor with 3 under the same
        // "position" key the editor reads.
        itemView(page.cardsRecycler, page.cardsRecycler, 3).performClick();
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals(WCM_FixedCardActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(3, editor.getIntExtra("position", -1));

        page.findViewById(R.id.my_creations).performClick();
        assertEquals(WCM_Creations.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The item view that the list shows for the given adapter position.
     */
    static View itemView(RecyclerView list, View view, int position) {
        // A depth-first search from view. It returns the first view the list reports at the
        // position, or null. Unlike the editor test's helper, it can match the starting view
        // itself.
        if (list.getChildAdapterPosition(view) == position) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View item = itemView(list, ((ViewGroup) view).getChildAt(i), position);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }
}
