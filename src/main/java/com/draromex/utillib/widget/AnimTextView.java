/*
 * Scales the view to 95% over 100 ms when it becomes pressed and back to full size when released,
 * after the normal pressed-state handling has run.
 */
package com.draromex.utillib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button that shrinks a little while it is pressed.
 */
public class AnimTextView extends AppCompatTextView {

    public AnimTextView(Context context) {
        super(context);
    }

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? 0.95f : 1f;
        animate().scaleX(scale).scaleY(scale).setDuration(100).start();
    }
}
