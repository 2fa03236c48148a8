/*
 * Shows the saved card images listed in WCM_Creations.imagePaths as a grid of thumbnails, each
 * labelled with its file's last-modified time and outlined when selected. The constructor stores
 * the screen metrics in static fields that GalleryViewHolder reads when it sizes each cell, so an
 * adapter must be built before any holder is created. Taps and long taps on a thumbnail go to the
 * listener passed in, along with the holder's layout position, which indexes the same shared path
 * list.
 */
package com.Solletor.Genius.WeddingCardMaker.WCM_creations;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Solletor.Genius.WeddingCardMaker.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.SelectableAdapter;

public class GalleryAdapter extends SelectableAdapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Static so the nested static holder can read them; each new adapter overwrites them.
     */
    public static Resources resources;
    public static DisplayMetrics displayMetrics;
    public GalleryViewHolder.OnItemClickListener listener;

    public GalleryAdapter(GalleryViewHolder.OnItemClickListener listener,
                          Context context) {
        this.context = context;
        this.listener = listener;
        displayMetrics = context.getResources().getDisplayMetrics();
        resources = this.context.getResources();
    }

    @Override
    public int getItemCount() {
        // Counts the shared static list, so a change to imagePaths shows only after the
        // RecyclerView is told to refresh.
        return WCM_Creations.imagePaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
              // Glide loads the file asynchronously into the thumbnail, replacing whatever a
              // recycled holder was showing.
              Glide.with(context)
             .load(new File(WCM_Creations.imagePaths.get(position)))
              .into(galleryViewHolder.thumbnail);
        Date date = new Date(new File(WCM_Creations.imagePaths.get(position)).lastModified());
        String timeString = new SimpleDateFormat("hh:mm a").format(date);
        // The label is the abbreviated month, the unpadded day of month and the 12-hour time with
        // an AM/PM marker, formatted in the device's default locale.
        galleryViewHolder.label.setText(DateFormat.format("MMM", date) + " " + date.getDate() + " " + timeString);
        // Both branches set the background, so a recycled holder never keeps the border of an
        // earlier selected row.
        if (isSelected(position)) {
            galleryViewHolder.container.setBackgroundResource(R.drawable.wcm_boarder_crations);
        } else
            galleryViewHolder.container.setBackgroundResource(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GalleryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wcm_gallery_item1, viewGroup, false), listener);
    }


    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every row uses the same holder.
        return 0;
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public ImageView thumbnail;
        public TextView label;
        public LinearLayout container;
        public OnItemClickListener listener;

        public GalleryViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            label = itemView.findViewById(R.id.textViewgallewryt);
            container = itemView.findViewById(R.id.hello);
            thumbnail = itemView.findViewById(R.id.imageView1);

            if (container != null) {
                // Cell width is half the screen less 10dp; on a 1080px screen at density 3 that is
                // 540 - 30 = 510px.
                container.getLayoutParams().width = displayMetrics.widthPixels / 2 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, resources.getDisplayMetrics());
            }

            if (container != null) {
                // Height is three quarters of the screen width less 10dp, giving 810 - 30 = 780px
                // in the same example, so cells are taller than they are wide.
                container.getLayoutParams().height = displayMetrics.widthPixels * 3 / 4 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, resources.getDisplayMetrics());
                container.setLayoutParams(container.getLayoutParams());
            }
            this.listener = listener;
            // Only the thumbnail receives clicks, not the rest of the cell.
            thumbnail.setOnClickListener(this);
            thumbnail.setOnLongClickListener(this);
        }


        public interface OnItemClickListener {
            void onItemClick(int position);

            boolean onItemLongClick(int position);
        }

        @Override
        public void onClick(View view) {
            if (listener != null)
                listener.onItemClick(getLayoutPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            if (listener != null) {
                // Returning the listener's result decides whether the long press is consumed.
                return listener.onItemLongClick(getLayoutPosition());
            }
            return false;
        }

    }
}
