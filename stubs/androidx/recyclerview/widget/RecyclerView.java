// Stand-in for androidx.recyclerview's RecyclerView (Google's Maven repository can't be reached
// here): a container that creates and binds one holder per adapter item and shows them all in a
// ScrollView or HorizontalScrollView, one item per line for a LinearLayoutManager or spanCount
// items per line for a GridLayoutManager. Nothing is recycled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    /** The item touch listener that took the current gesture, if any. */
    private OnItemTouchListener activeListener;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        build();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        build();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** Returns the item view under (x, y) in this view's coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        for (ViewHolder holder : holders) {
            Rect bounds = new Rect(0, 0, holder.itemView.getWidth(), holder.itemView.getHeight());
            offsetDescendantRectToMyCoords(holder.itemView, bounds);
            if (bounds.contains((int) x, (int) y)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Returns the adapter position of the given item view, or -1 if it is not an item. */
    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    /**
     * Item touch listeners see each event first; once one intercepts, it alone gets the rest of
     * the gesture and the items get a cancel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activeListener = null;
        }
        if (activeListener != null) {
            activeListener.onTouchEvent(this, e);
            return true;
        }
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, e)) {
                activeListener = listener;
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : touchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /** Creates and binds a holder for every item and lays them out per the layout manager. */
    private void build() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        boolean vertical = layoutManager.orientation == LinearLayoutManager.VERTICAL;
        ViewGroup scroller = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        LinearLayout lines = new LinearLayout(getContext());
        lines.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        lines.setBaselineAligned(false);
        scroller.addView(lines, vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int spanCount = layoutManager.spanCount;
        LinearLayout line = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.itemViewType = adapter.getItemViewType(i);
            holders.add(holder);
            bind(holder, i);
            if (spanCount == 1) {
                lines.addView(holder.itemView, layoutManager.reverseLayout ? 0 : lines.getChildCount());
                continue;
            }
            // A grid line holds spanCount equal cells across the scrolling direction.
            if (i % spanCount == 0) {
                line = new LinearLayout(getContext());
                line.setOrientation(vertical ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                line.setBaselineAligned(false);
                line.setWeightSum(spanCount);
                lines.addView(line, layoutManager.reverseLayout ? 0 : lines.getChildCount(), vertical
                        ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            FrameLayout cell = new FrameLayout(getContext());
            cell.addView(holder.itemView);
            line.addView(cell, vertical ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    /** Rebinds every holder, or builds them anew when the count or an item's view type changed. */
    private void dataChanged() {
        boolean same = holders.size() == adapter.getItemCount();
        for (int i = 0; same && i < holders.size(); i++) {
            same = holders.get(i).itemViewType == adapter.getItemViewType(i);
        }
        if (!same) {
            build();
            return;
        }
        for (int i = 0; i < holders.size(); i++) {
            bind(holders.get(i), i);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null && recyclerView.adapter == this) {
                recyclerView.dataChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }

    /** Says how items are placed: set by LinearLayoutManager and GridLayoutManager. */
    public abstract static class LayoutManager {
        int orientation;
        boolean reverseLayout;
        int spanCount = 1;
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
