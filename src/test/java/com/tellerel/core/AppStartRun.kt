/*
 * Starts the whole app under Robolectric and records what it shows. Before the launch, a phone
 * number is set on the phone-number auth helper. Main2Activity is then built and the main looper
 * idled repeatedly so answers from the backend can update the UI. Visible windows are sorted by
 * window type, their TextView texts are written to screen.txt and printed, and each window is
 * drawn at its screen position into one PNG.
 */
package com.tellerel.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.elvonex.core.BackendTest
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.tellerel.core.pager.home.Main2Activity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of `mvn test`: the name matches no surefire default include).
 * The backend stand-in runs on loopback (BackendTest), Robolectric starts MyApplication (initApp),
 * then Main2Activity on a device with a SIM; the visible texts of every window go to
 * target/app-start/screen.txt and a picture of them to target/app-start/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartRun : BackendTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Sets a phone number on the auth helper before the activity starts; the token listener
        // ignores both outcomes.
        PhoneNumberAuthHelper.getInstance(app, object : TokenResultListener {
            override fun onTokenSuccess(token: String) {}
            override fun onTokenFailed(reason: String) {}
        }).setPhoneNumber("13800138000")
        Robolectric.buildActivity(Main2Activity::class.java).setup()
        // Twenty rounds of one looper idle plus a 50 ms sleep give background answers time to post
        // their UI updates.
        repeat(20) { await { true }; Thread.sleep(50) }

        // activity windows first, then the dialogs over them
        val windows = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
        val out = File("target/app-start").apply { mkdirs() }
        val screen = buildString {
            append("Application: ${app.javaClass.name}\n")
            windows.forEach { root ->
                val params = root.layoutParams as WindowManager.LayoutParams
                // The base application window is labelled with its title; every other window type
                // is reported as a dialog.
                val kind = if (params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) "activity ${params.title}" else "dialog"
                append("== $kind (${root.width}x${root.height})\n")
                texts(root).forEach { append("  $it\n") }
            }
        }
        File(out, "screen.txt").writeText(screen)
        print(screen)

        // The picture is as large as the biggest window in each direction.
        val width = windows.maxOf { it.width }
        val height = windows.maxOf { it.height }
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply { drawColor(Color.WHITE) }.let { canvas -> windows.forEach { window ->
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); window.draw(canvas); canvas.restore()
        } }
        // Quality 100 has no effect for PNG, which is lossless.
        File(out, "screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Collects non-blank texts depth-first and skips hidden subtrees; buttons and edit fields are
     * included because they extend TextView.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
