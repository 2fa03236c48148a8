/*
 * Binds each drawable id in cards to a row image, and shows the check icon only on the row whose
 * position equals selectedPos. A tap records that position and rebinds every row, which moves the
 * mark from the old row to the new one. It then calls the listener with the position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Solletor.Genius.WeddingCardMaker.R;

/**
 * Shows the card backgrounds in a list. A tap marks the card and hands its position to the
 * listener.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {

    public interface OnBackgroundClickListener {
        void onBackgroundSelected(int position);
    }

    public final OnBackgroundClickListener listener;
    public final int[] cards;
    /**
     * This is the index of the marked card. Any value outside 0 to cards.length - 1, such as the
     * -1 that the launch screen passes, marks no card.
     */
    public int selectedPos;

    public BackgroundAdapter(OnBackgroundClickListener listener, int[] cards, int selectedPos) {
        this.listener = listener;
        this.cards = cards;
        this.selectedPos = selectedPos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wcm_item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.image.setImageResource(cards[position]);
        holder.check.setVisibility(position == selectedPos ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPos = position;
                // The whole set is rebound because the old marked position has just been
                // overwritten. Rebinding only the new row would leave the old check visible.
                notifyDataSetChanged();
                // notifyDataSetChanged only requests the rebind, so the listener runs before the
                // rows redraw.
                listener.onBackgroundSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up once for each holder, so every later bind reuses them instead
         * of searching the row again.
         */
        public final ImageView image, check;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            check = itemView.findViewById(R.id.item_check);
        }
    }
}
