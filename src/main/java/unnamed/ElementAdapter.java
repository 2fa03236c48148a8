/*
 * Shows a grid of drawable resources for one element type. It reuses the background list's item
 * layout and view holder, so each cell has an image and a check mark. The adapter keeps the
 * selected position itself. A tap stores the position and redraws every cell so only that one
 * shows its check. Then, for the overlay type only, it passes the position to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Solletor.Genius.WeddingCardMaker.ElementType;
import com.Solletor.Genius.WeddingCardMaker.R;

/**
 * Shows the elements of one type in a list. A tap on an overlay marks it and hands its position
 * to the listener.
 */
public class ElementAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {

    public interface OnElementClickListener {
        void onOverlaySelected(int position);

        // The editor answers these too; no list here calls them.
        void onElementSelected(int position);

        void onItemSelected(int position);

        void onModeSelected(int mode);
    }

    public final OnElementClickListener listener;
    public final int[] elements;
    public final ElementType type;
    /**
     * The position whose check mark is shown. It may start at any value; one that matches no
     * position leaves every check hidden.
     */
    public int selectedPos;

    public ElementAdapter(OnElementClickListener listener, int[] elements, ElementType type, int selectedPos) {
        this.listener = listener;
        this.elements = elements;
        this.type = type;
        this.selectedPos = selectedPos;
    }

    @Override
    public BackgroundAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackgroundAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wcm_item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(BackgroundAdapter.ViewHolder holder, final int position) {
        holder.image.setImageResource(elements[position]);
        holder.check.setVisibility(position == selectedPos ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the cell is bound. notifyDataSetChanged rebinds
                // all cells, so the old check is cleared and the new one is set before the
                // listener runs.
                selectedPos = position;
                notifyDataSetChanged();
                if (type == ElementType.OVERLAY) {
                    listener.onOverlaySelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return elements.length;
    }
}
