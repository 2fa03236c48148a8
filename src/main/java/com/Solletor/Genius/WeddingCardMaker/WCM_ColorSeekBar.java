package com.Solletor.Genius.WeddingCardMaker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal colour spectrum. Touching or dragging along it picks the colour under the finger
 * and reports it, fully opaque, to the listener.
 */
public class WCM_ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChange(int alphaValue, int barPosition, int color);
    }

    /**
     * The spectrum from left to right: black, the hues, then white.
     */
    public static final int[] spectrum = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};

    public final Paint paint = new Paint();
    public OnColorChangeListener listener;

    public WCM_ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        paint.setShader(new LinearGradient(0, 0, w, 0, spectrum, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int barPosition = (int) Math.max(0, Math.min(getWidth(), event.getX()));
        if (listener != null && getWidth() > 0) {
            listener.onColorChange(255, barPosition, colorAt((float) barPosition / getWidth()));
        }
        return true;
    }

    /**
     * The spectrum colour at fraction 0..1 of the bar, blended between its two nearest stops.
     */
    public static int colorAt(float fraction) {
        float scaled = fraction * (spectrum.length - 1);
        int i = Math.min((int) scaled, spectrum.length - 2);
        float t = scaled - i;
        int from = spectrum[i], to = spectrum[i + 1];
        return Color.rgb(Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }
}
