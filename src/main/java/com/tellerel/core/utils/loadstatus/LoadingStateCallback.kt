package com.tellerel.core.utils.loadstatus

import android.content.Context
import android.view.View
import com.kingja.loadsir.c.a_2
import com.tellerel.core.R

/**
 * 加载中状态布局
 */
class LoadingStateCallback : a_2() {

    override fun j(): Int
    {
        return R.layout.layout_loading
    }

    /**
     * Returning true tells LoadSir to consume taps on this view, so clicks during loading do not
     * trigger a reload.
     */
    override fun l(context: Context?, view: View?): Boolean {
        return true
    }
}
