// Stand-in for DylanCai's ActivityResultLauncher (no registry serves it): registers the contract
// with androidx.activity when built (before the caller is started) and hands each launch's
// result to the callback given with it.
package com.dylanc.activityresult.launcher

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

open class ActivityResultLauncher<I, O>(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {
    private var callback: ActivityResultCallback<O>? = null
    private val launcher = caller.registerForActivityResult(contract) { callback?.onActivityResult(it) }

    fun launch(input: I?, callback: ActivityResultCallback<O>) {
        this.callback = callback
        @Suppress("UNCHECKED_CAST")
        launcher.launch(input as I)
    }
}
