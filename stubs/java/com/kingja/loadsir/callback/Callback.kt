// Stand-in for LoadSir's Callback (no registry serves LoadSir): one load state, shown by
// com.kingja.loadsir.core.LoadSir over a registered view.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {
    /** The state's layout id. */
    abstract fun onCreateView(): Int

    /** Reload hook for a tap on the shown layout: true swallows the tap, false lets it reload. */
    open fun onReloadEvent(context: Context?, view: View?): Boolean = false
}
