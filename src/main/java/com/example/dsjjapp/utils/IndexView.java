/*
 * Draws the 26 letters in equal bands down the view and maps a touch's y position to a band.
 * touchIndex is shared by drawing and touch handling: the touched letter is painted red and the
 * others gray. Any action other than down or move clears touchIndex.
 */
package com.example.dsjjapp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z side index of the city list. Touching or sliding over a letter reports it once.
 */
public class IndexView extends View {
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touchIndex = -1;
    private OnIndexChangeListener onIndexChangeListener;

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each band is height/26 tall, and the baseline sits at band centre plus half the text
        // size. For example, a 520px view gives 20px bands, so letter i sits at 20*i + (20 +
        // textSize)/2.
        float h = getHeight() / (float) WORDS.length;
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == touchIndex ? Color.RED : Color.GRAY);
            canvas.drawText(WORDS[i], getWidth() / 2f, h * i + (h + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With height 520 and y=45: 45/520*26 = 2.25, truncated to 2, which is C. y=520
                // gives 26, which the range check skips.
                int index = (int) (event.getY() / getHeight() * WORDS.length);
                if (index != touchIndex && index >= 0 && index < WORDS.length) {
                    touchIndex = index;
                    invalidate();
                    if (onIndexChangeListener != null) {
                        onIndexChangeListener.OnIndexChange(WORDS[index]);
                    }
                }
                break;
            default:
                // Up, cancel and other actions reset touchIndex to -1, so the next press reports a
                // letter even if it is the same one again.
                touchIndex = -1;
                invalidate();
                break;
        }
        // Returning true claims the gesture, so the later move and up events reach this view.
        return true;
    }

    public void setOnIndexChangeListener(OnIndexChangeListener onIndexChangeListener) {
        this.onIndexChangeListener = onIndexChangeListener;
    }

    public interface OnIndexChangeListener {
        void OnIndexChange(String s);
    }
}
