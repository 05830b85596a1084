// Stand-in for armcha's AutoLinkTextView (text view that links mentions, URLs and the like) (no registry serves it): a plain TextView that layouts can hold.
package io.github.armcha.autolink;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoLinkTextView extends TextView {
    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
