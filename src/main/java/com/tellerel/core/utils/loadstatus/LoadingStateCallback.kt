/*
 * Supplies R.layout.layout_loading as LoadSir's loading-state layout.
 */
package com.tellerel.core.utils.loadstatus

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.tellerel.core.R

/**
 * 加载中状态布局
 */
class LoadingStateCallback : Callback() {

    override fun onCreateView(): Int
    {
        return R.layout.layout_loading
    }

    /**
     * Returning true marks the reload event as handled, so taps on the loading view start no
     * reload.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
