/*
 * A LinearLayout that adds no behaviour; both constructors only forward to the parent's, the
 * second letting layouts inflate it with attributes.
 */
package com.tellerel.core.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One notice switch row of activity_notice_settings.
 */
public class NoticeItemView extends LinearLayout {
    public NoticeItemView(Context context) {
        super(context);
    }

    public NoticeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
