/*
 * Resolves the app's launcher activity from the package manager, builds it through Robolectric to
 * the resumed state and lets the main looper drain. It then walks the decor view tree, printing
 * each visible view's class, resource name and text. Next it renders the tree into a bitmap and
 * layers each showing dialog on top before writing the PNG.
 */
package com.beltevel.hotspeed.phone

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Not a test: "run the app". Its name matches no Surefire default include, so `mvn test` skips it;
 * `mvn -B test -Dtest=LaunchApp` starts the manifest's LAUNCHER activity, prints the texts on screen (the
 * activity's, then each showing dialog's) and saves a PNG of the screen with the dialogs drawn over it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        println("LAUNCH " + intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, Intent(intent)).setup().get()
        // Runs tasks posted during startup, such as showing a dialog, before the screen is read.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        dump(root, 0)
        // createBitmap rejects zero sizes, so a root that was never laid out still yields a 1×1
        // image.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            val view = dialog.window!!.decorView
            println("DIALOG")
            dump(view, 1)
            // Each showing dialog first darkens everything already drawn with half-transparent
            // black. It is then drawn centred on the bitmap.
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            canvas.translate((bmp.width - view.width) / 2f, (bmp.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        // The launch.out system property overrides the output path.
        val out = File(System.getProperty("launch.out", "target/screenshots/launch.png"))
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT ${out.absolutePath} ${bmp.width}x${bmp.height}")
    }

    private fun dump(v: View, depth: Int) {
        // Views that are not visible are skipped together with all their children.
        if (v.visibility != View.VISIBLE) return
        val text = if (v is TextView) " \"${v.text}\"" else ""
        // Ids without a resource entry, such as generated ones, make getResourceEntryName throw;
        // the name is then left out of the line.
        val id = if (v.id != View.NO_ID) try { " #" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
