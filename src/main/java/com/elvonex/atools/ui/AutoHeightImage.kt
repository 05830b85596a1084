package com.elvonex.atools.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Image of the share screen.
 */
class AutoHeightImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)
