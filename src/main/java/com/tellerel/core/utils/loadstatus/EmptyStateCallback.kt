package com.tellerel.core.utils.loadstatus

import com.kingja.loadsir.c.a_2
import com.tellerel.core.R

/**
 * 空数据状态布局
 */
class EmptyStateCallback : a_2() {

    /**
     * LoadSir inflates this layout when the empty state is shown.
     */
    override fun j(): Int {
        return R.layout.empty
    }
}
