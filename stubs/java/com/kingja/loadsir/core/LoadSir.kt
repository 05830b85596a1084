// Stand-in for the part of LoadSir (no registry serves it) that registers state callbacks and
// shows one over a view: LoadSir.addCallback(...), LoadSir.register(view) { reload },
// LoadService.showCallback(Class) / showSuccess().
package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

object LoadSir {
    private val callbacks = LinkedHashMap<Class<out Callback>, Callback>()

    fun addCallback(callback: Callback): LoadSir = apply { callbacks[callback.javaClass] = callback }

    /** Wraps [target] (which must sit in a parent) in a layout that can show the registered states. */
    fun register(target: View, onReload: (View) -> Unit = {}): LoadService =
        LoadService(target, callbacks.toMap(), onReload)
}

class LoadService internal constructor(
    private val target: View,
    private val callbacks: Map<Class<out Callback>, Callback>,
    private val onReload: (View) -> Unit
) {
    /** Holds the target and, on top of it, the state layout being shown. */
    val loadLayout = FrameLayout(target.context)
    private var stateView: View? = null

    init {
        val parent = target.parent as ViewGroup
        val index = parent.indexOfChild(target)
        parent.removeViewAt(index)
        parent.addView(loadLayout, index, target.layoutParams)
        loadLayout.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun showCallback(callback: Class<out Callback>): View {
        val state = callbacks[callback] ?: throw IllegalArgumentException("${callback.name} is not registered")
        showSuccess()
        val view = LayoutInflater.from(target.context).inflate(state.onCreateView(), loadLayout, false)
        view.setOnClickListener { if (!state.onReloadEvent(it.context, it)) onReload(it) }
        loadLayout.addView(view)
        target.visibility = View.INVISIBLE
        stateView = view
        return view
    }

    fun showSuccess() {
        stateView?.let { loadLayout.removeView(it) }
        stateView = null
        target.visibility = View.VISIBLE
    }
}
