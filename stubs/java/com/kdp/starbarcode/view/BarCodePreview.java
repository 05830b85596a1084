// Stand-in for StarBarcode's BarCodePreview (camera preview that decodes barcodes) (no registry serves it): a plain FrameLayout that layouts can hold.
package com.kdp.starbarcode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BarCodePreview extends FrameLayout {
    public BarCodePreview(Context context) {
        super(context);
    }

    public BarCodePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
