package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading HUD: a dialog with a spinner and a label, configured by chained calls.
 */
public class ProgressHud {

    public enum Style {
        SPIN_DETERMINATE
    }

    public final Dialog dialog;
    public final ProgressBar spinner;
    public final TextView label;

    public ProgressHud(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spinner = new ProgressBar(context);
        label = new TextView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(spinner);
        content.addView(label);
        dialog.setContentView(content);
    }

    public static ProgressHud create(Context context) {
        return new ProgressHud(context);
    }

    /**
     * A determinate style shows progress instead of an endless spin.
     */
    public ProgressHud setStyle(Style style) {
        spinner.setIndeterminate(style != Style.SPIN_DETERMINATE);
        return this;
    }

    public ProgressHud setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public ProgressHud setLabel(String text) {
        label.setText(text);
        return this;
    }

    /**
     * How much the screen behind the HUD is dimmed, from 0 to 1.
     */
    public ProgressHud setDimAmount(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }
}
