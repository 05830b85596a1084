/*
 * A TextView subclass with no behaviour of its own; both constructors pass straight to TextView,
 * and the two-argument one is the one layout inflation uses.
 */
package com.tellerel.core.uis;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Download button of the game detail screen.
 */
public class AnimDownloadProgressButton extends TextView {
    public AnimDownloadProgressButton(Context context) {
        super(context);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
