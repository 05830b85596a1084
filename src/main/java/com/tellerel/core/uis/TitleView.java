/*
 * A FrameLayout with nothing of its own; its two constructors forward to FrameLayout, and the
 * attribute one serves layout inflation.
 */
package com.tellerel.core.uis;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Title bar of the share screen.
 */
public class TitleView extends FrameLayout {
    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
