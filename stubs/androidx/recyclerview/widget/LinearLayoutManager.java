// Stand-in for androidx.recyclerview's LinearLayoutManager (Google's Maven repository can't be
// reached here): tells the RecyclerView stand-in to show one item per line, scrolling vertically
// or horizontally.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
