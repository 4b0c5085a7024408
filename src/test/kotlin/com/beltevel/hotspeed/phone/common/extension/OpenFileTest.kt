package com.beltevel.hotspeed.phone.common.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.beltevel.hotspeed.phone.util.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OpenFileTest {
    @Test
    fun mimeTypeComesFromTheExtensionElseWildcard() {
        assertEquals("application/pdf", FileUtil.getMimeType("/s/Report.PDF"))
        assertEquals("image/jpeg", FileUtil.getMimeType("/s/a.b/photo.jpg"))
        assertEquals("*/*", FileUtil.getMimeType("/s/a.b/noext"))
        assertEquals("*/*", FileUtil.getMimeType("/s/data.qqzz"))
    }

    @Test
    fun openFileViewsKnownTypesAsksTypeForUnknownAndToastsWhenNoAppOpens() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        val app = shadowOf(act.application)
        "/s/song.mp3".openFile(act)
        val known = app.nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "audio/mpeg", Uri.parse("file:///s/song.mp3")), listOf(known.action, known.type, known.data))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, known.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        "/s/data.qqzz".openFile(act)
        assertNull(app.nextStartedActivity)
        val chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("文本", "音频", "视频", "图片"), chooser.items.map { it.toString() })
        chooser.clickOnItem(2)
        val chosen = app.nextStartedActivity
        assertEquals("video/*" to Uri.parse("file:///s/data.qqzz"), chosen.type to chosen.data)
        app.checkActivities(true)
        "/s/song.mp3".openFile(act)
        assertEquals("没有可以打开该文件的应用", ShadowToast.getTextOfLatestToast())
    }
}
