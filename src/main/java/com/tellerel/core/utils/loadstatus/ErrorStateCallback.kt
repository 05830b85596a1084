package com.tellerel.core.utils.loadstatus

import com.kingja.loadsir.c.a_2
import com.tellerel.core.R

/**
 * 加载错误状态布局
 */
class ErrorStateCallback : a_2() {

    /**
     * LoadSir inflates this layout when a load fails.
     */
    override fun j(): Int {
        return R.layout.layout_error
    }

}
