/*
 * Forces a RelativeLayout to measure as a square: it picks one side from the parent's constraints
 * and passes it to both dimensions as an exact size.
 */
package com.Solletor.Genius.WeddingCardMaker.WCM_creations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class WCM_SquareRelativeLayout extends RelativeLayout {
    public WCM_SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int finalWidth,finalHeight;

        // Priority is an exact width, then an exact height, then the smaller of the two sizes;
        // e.g. width AT_MOST 400 with height AT_MOST 600 gives 400x400.
        if (widthMode == MeasureSpec.EXACTLY && widthSize > 0) {
            finalWidth = widthSize;
        } else if (heightMode == MeasureSpec.EXACTLY && heightSize > 0) {
            finalWidth = heightSize;
        } else if (widthSize < heightSize) {
            finalWidth = widthSize;
        } else {
            finalWidth = heightSize;
        }

        finalHeight=finalWidth;

        // Children are measured against the squared size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }
}
