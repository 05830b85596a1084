package com.tellerel.core.uis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay drawn over the barcode preview of act_scan.
 */
public class ScanView extends View {
    public ScanView(Context context) {
        super(context);
    }

    /**
     * Inflating from act_scan goes through this constructor.
     */
    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
