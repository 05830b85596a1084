/*
 * Supplies R.layout.empty as the layout LoadSir shows for empty data.
 */
package com.tellerel.core.utils.loadstatus

import com.kingja.loadsir.callback.Callback
import com.tellerel.core.R

/**
 * 空数据状态布局
 */
class EmptyStateCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.empty
    }
}
