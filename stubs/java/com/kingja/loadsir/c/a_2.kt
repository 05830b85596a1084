// Stand-in for LoadSir's Callback (no registry serves LoadSir): one load state, shown by
// com.kingja.loadsir.core.LoadSir over a registered view.
package com.kingja.loadsir.c

import android.content.Context
import android.view.View

abstract class a_2 {
    /** The state's layout id. */
    abstract fun j(): Int

    /** Reload hook for a tap on the shown layout: true swallows the tap, false lets it reload. */
    open fun l(context: Context?, view: View?): Boolean = false
}
