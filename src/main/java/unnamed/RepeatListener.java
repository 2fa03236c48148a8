/*
 * Turns a press-and-hold on a view into repeated clicks through a handler on the main looper. A
 * down event removes any pending repeat, schedules the runnable after the first delay and clicks
 * at once. The runnable reschedules itself before each click, so the gap between clicks stays at
 * the second interval. An up or cancel event removes the pending runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Clicks once when the view is pressed, again after initialInterval and then every
 * normalInterval milliseconds while it is held. Releasing it stops the clicks.
 */
public class RepeatListener implements View.OnTouchListener {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int initialInterval, normalInterval;
    public final View.OnClickListener clickListener;
    /**
     * The view of the latest press, which every repeated click reports as its source.
     */
    public View downView;

    public final Runnable handlerRunnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, normalInterval);
            clickListener.onClick(downView);
        }
    };

    public RepeatListener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(handlerRunnable);
                handler.postDelayed(handlerRunnable, initialInterval);
                downView = view;
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(handlerRunnable);
                return true;
        }
        return false;
    }
}
