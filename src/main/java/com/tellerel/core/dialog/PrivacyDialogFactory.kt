package com.tellerel.core.dialog

import android.app.AlertDialog
import android.content.Context
import com.tellerel.core.R

/**
 * Dialogs that explain why the app asks for a permission.
 */
object PrivacyDialogFactory {
    /** Shows [text] under the app's name; the caller dismisses the dialog once the user has answered. */
    fun createTipDialog(context: Context, text: String): AlertDialog =
        AlertDialog.Builder(context).setTitle(R.string.app_name).setMessage(text).create().apply { show() }
}
