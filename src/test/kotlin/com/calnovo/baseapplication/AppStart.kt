/*
 * A Robolectric test that launches the app through its launcher intent and lets it settle. It then
 * prints the resumed activity and the texts on its window and on any shown dialog, and tries to
 * save a PNG screenshot. The test asserts nothing itself, and a screenshot failure is only
 * printed.
 */
package com.calnovo.baseapplication

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start command (README): starts the app from its launcher intent and shows where it settles. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = AppTestSupport.settle(AppTestSupport.startApp())
        println("Resumed activity: ${activity.javaClass.name}")
        val dialog = AppTestSupport.shownDialog()
        // A shown dialog is drawn in place of the activity window.
        val root = dialog?.window?.decorView ?: activity.window.decorView
        AppTestSupport.texts(activity.window.decorView).forEach { println("  text: $it") }
        dialog?.let { AppTestSupport.texts(it.window!!.decorView).forEach { println("  dialog: $it") } }
        runCatching { screenshot(root) }
            .onSuccess { println("Screenshot: ${it.absolutePath}") }
            .onFailure { println("No screenshot on this machine: $it") }
    }

    private fun screenshot(root: View): File {
        // Both sizes are raised to at least 1 because createBitmap rejects zero, which happens
        // when the view has not been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The output path comes from the shot.file system property, else target/shot.png under the
        // working directory.
        val out = File(System.getProperty("shot.file", "target/shot.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
