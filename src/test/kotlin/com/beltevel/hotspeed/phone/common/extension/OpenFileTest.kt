/*
 * Checks FileUtil.getMimeType and the String.openFile extension under Robolectric. A known type
 * starts a view intent carrying a shared content URI. An unknown type goes through a four-item
 * type chooser dialog. When no app can handle the intent, the result is a toast.
 */
package com.beltevel.hotspeed.phone.common.extension

import android.app.Activity
import android.content.Intent
import android.os.Environment
import com.beltevel.hotspeed.phone.Screens
import com.beltevel.hotspeed.phone.util.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OpenFileTest {
    @get:Rule val screens = Screens()

    @Test
    fun mimeTypeComesFromTheExtensionElseWildcard() {
        assertEquals("application/pdf", FileUtil.getMimeType("/s/Report.PDF"))
        assertEquals("image/jpeg", FileUtil.getMimeType("/s/a.b/photo.jpg"))
        assertEquals("*/*", FileUtil.getMimeType("/s/a.b/noext"))
        assertEquals("*/*", FileUtil.getMimeType("/s/data.qqzz"))
    }

    @Test
    fun openFileViewsKnownTypesAsksTypeForUnknownAndToastsWhenNoAppOpens() {
        val act = screens.start(Activity::class.java).get()
        val app = shadowOf(act.application)
        val dir = Environment.getExternalStorageDirectory().path
        // Both flags must be set on each intent; other flags are masked off before comparing.
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        "$dir/s/song.mp3".openFile(act)
        val known = app.nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "audio/mpeg", screens.sharedUri("$dir/s/song.mp3")), listOf(known.action, known.type, known.data))
        assertEquals(flags, known.flags and flags)
        "$dir/s/data.qqzz".openFile(act)
        assertNull(app.nextStartedActivity)
        val chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("文本", "音频", "视频", "图片"), chooser.items.map { it.toString() })
        chooser.clickOnItem(2)
        val chosen = app.nextStartedActivity
        assertEquals(Triple("video/*", screens.sharedUri("$dir/s/data.qqzz"), flags), Triple(chosen.type, chosen.data, chosen.flags and flags))
        assertNull(ShadowToast.getTextOfLatestToast())
        // From here Robolectric resolves intents only to activities that exist, and none is
        // installed. Opening the mp3 therefore ends in the toast instead of an activity.
        app.checkActivities(true)
        "$dir/s/song.mp3".openFile(act)
        assertEquals("没有可以打开该文件的应用", ShadowToast.getTextOfLatestToast())
    }
}
