package unnamed;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter that holds which positions are selected.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final SparseBooleanArray selectedItems = new SparseBooleanArray();

    /**
     * Whether the item at position is selected.
     */
    public boolean isSelected(int position) {
        return selectedItems.get(position);
    }
}
