/*
 * Binds an array of colour resource ids to a list of swatches. For each position it inflates the
 * swatch item layout and paints the item's whole background with the colour resolved from that
 * position's id. The adapter attaches no click handling of its own.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Solletor.Genius.WeddingCardMaker.R;

/**
 * Shows one swatch per colour resource id, in the given order. Taps are caught by the list's
 * touch listener.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    public final int[] colorIds;
    public final Context context;

    public ColorAdapter(int[] colorIds, Context context) {
        this.colorIds = colorIds;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.wcm_item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The array holds resource ids, not colour values, so each id is resolved through the
        // context's resources on every bind. An id that names no colour makes the lookup throw
        // here.
        holder.itemView.setBackgroundColor(context.getResources().getColor(colorIds[position]));
    }

    @Override
    public int getItemCount() {
        // The count is the array's length, so the array must not be null.
        return colorIds.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
