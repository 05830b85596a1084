/*
 * Supplies R.layout.layout_error as the layout LoadSir shows when loading fails.
 */
package com.tellerel.core.utils.loadstatus

import com.kingja.loadsir.callback.Callback
import com.tellerel.core.R

/**
 * 加载错误状态布局
 */
class ErrorStateCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_error
    }

}
