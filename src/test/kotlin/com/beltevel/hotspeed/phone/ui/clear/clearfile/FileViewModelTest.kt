/*
 * Tests FileViewModel against Robolectric's media provider in three ways. One test runs the
 * document tab of ClearFileActivity end to end. Another checks the 30-row paging of scanTypeFiles.
 * The last checks that two loads asked for at once run one after the other. insert() adds rows to
 * the external Files table and returns the _data path the provider assigns; only some tests write
 * real files at those paths. Results are read from the files LiveData or the tab's adapter once
 * screens.waitFor sees them arrive.
 */
package com.beltevel.hotspeed.phone.ui.clear.clearfile

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.Screens
import com.beltevel.hotspeed.phone.data.ClearType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class FileViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val filesUri = MediaStore.Files.getContentUri("external")
    @get:Rule val screens = Screens()

    /**
     * Runs every main-looper task already queued, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Adds one Files row with a name, MIME type and size, and returns the path the provider gave
     * it; no file is created.
     */
    private fun insert(name: String, mime: String, size: Int): String {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name); put(MediaStore.MediaColumns.MIME_TYPE, mime); put(MediaStore.MediaColumns.SIZE, size)
        }
        val uri = app.contentResolver.insert(filesUri, values)!!
        return app.contentResolver.query(uri, arrayOf("_data"), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
    }

    @Test
    fun docTabListsOnlyDocumentTypesTogglesOnTimeAndDeletesChecked() {
        // Inserts three document rows (txt, pdf, doc) and three other rows (png, zip, csv) that
        // the document tab must leave out.
        val txt = insert("fv_a.txt", "text/plain", 1024)
        val pdf = insert("fv_b.pdf", "application/pdf", 2048)
        insert("fv_c.doc", "application/msword", 512)
        insert("fv_d.png", "image/png", 64)
        insert("fv_e.zip", "application/zip", 64)
        insert("fv_f.csv", "text/csv", 64)
        // Only the txt and pdf get real files, so the delete below can be seen on disk.
        listOf(txt, pdf).forEach { File(it).apply { parentFile!!.mkdirs(); writeText("x") } }
        val act = screens.start(ClearFileActivity::class.java).get()
        // Selecting tab 4 creates its ClearListFragment, which is found below by its key argument.
        act.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        var tab: ClearListFragment? = null
        screens.waitFor {
            // Re-read on each poll, because the fragment appears only after the tab is selected.
            tab = act.supportFragmentManager.fragments.filterIsInstance<ClearListFragment>().firstOrNull { it.arguments!!.getInt("key") == 4 }
            tab?.binding?.rv?.childCount == 3
        }
        val rv = tab!!.binding.rv
        val adapter = rv.adapter as FileAdapter
        // The newest row comes first, the reverse of insertion order.
        assertEquals(listOf("fv_c.doc", "fv_b.pdf", "fv_a.txt"), adapter.list.map { it.name })
        assertEquals(ClearType.DOC, adapter.list[0].type)
        fun row(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
        // Tapping the time view toggles a row's check. Checking pdf and txt gives 2 + 1 = 3 KB,
        // and unchecking pdf leaves 1 KB.
        row(1).findViewById<android.view.View>(R.id.time).performClick(); idle()
        row(2).findViewById<android.view.View>(R.id.time).performClick(); idle()
        assertEquals("删除 3 KB", tab!!.binding.clear.text)
        row(1).findViewById<android.view.View>(R.id.time).performClick(); idle()
        assertEquals("删除 1 KB", tab!!.binding.clear.text)
        // Tapping a row opens it as a read-granted content URI, with the type taken from its MIME
        // type.
        row(1).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        assertEquals(screens.sharedUri(pdf) to Intent.FLAG_GRANT_READ_URI_PERMISSION, view.data to (view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION))
        tab!!.binding.clear.performClick()
        // Only the checked txt file is deleted.
        assertEquals(false to true, File(txt).exists() to File(pdf).exists())
        screens.waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } } // every tab's scan delivered
    }

    @Test
    fun firstPageResetsAndLaterCallsAppendTheNextPageOf30() {
        // Inserts 35 rows: one full page of 30 and a second page of 5.
        repeat(35) { insert("page_%02d.txt".format(it), "text/plain", 10) }
        val vm = FileViewModel()
        val got = mutableListOf<List<String>>()
        // Records the names in each list posted to files.
        vm.files.observeForever { list -> got += list.map { it.name } }
        // Clears the record, asks for a page and returns the one list posted; single() fails if
        // the call posts zero or several lists.
        fun scan(first: Boolean): List<String> {
            got.clear()
            vm.scanTypeFiles(vm.uris[4], ClearType.DOC, first)
            screens.waitFor { got.isNotEmpty() }
            return got.single()
        }
        // Expected order is newest first, from page_34 down to page_00.
        val names = (34 downTo 0).map { "page_%02d.txt".format(it) }
        assertEquals(names.take(30), scan(true))
        val shown = vm.files.value!!
        assertEquals(names, scan(false))
        // The list posted earlier still holds 30 entries, because the next page arrives as a new
        // list rather than by changing the old one.
        assertEquals(30, shown.size) // the next page leaves the list posted before alone
        // first = true starts again from the top, with one page of 30.
        assertEquals(names.take(30), scan(true))
        assertEquals(names, scan(false))
        // A call past the end posts the same 35 names again without duplicating any.
        assertEquals(names, scan(false))
    }

    @Test
    fun loadsAskedTogetherRunOneAfterAnother() {
        repeat(35) { insert("turn_%02d.txt".format(it), "text/plain", 10) }
        val media = app.contentResolver.acquireContentProviderClient("media")!!.localContentProvider!!
        val entered = AtomicInteger()
        val gate = CountDownLatch(1)
        // Wraps the media provider so that each query counts itself and then blocks on gate for up
        // to 5 seconds.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = media.getType(uri)
            override fun insert(uri: Uri, v: ContentValues?) = media.insert(uri, v)
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = media.update(uri, v, s, a)
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = media.delete(uri, s, a)
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? {
                entered.incrementAndGet(); gate.await(5, TimeUnit.SECONDS) // the first page is slow
                return media.query(uri, p, s, a, o)
            }
        })
        val vm = FileViewModel()
        // Asks for a first page and a next page back to back.
        vm.scanTypeFiles(vm.uris[4], ClearType.DOC, true)
        vm.scanTypeFiles(vm.uris[4], ClearType.DOC, false)
        // 200 ms after the first query began, no second query has started, so the second load is
        // waiting for the first.
        screens.waitFor { entered.get() >= 1 }
        Thread.sleep(200)
        assertEquals(1, entered.get())
        // Releasing the gate lets both loads finish. The next page is appended to the first,
        // giving all 35 names in order.
        gate.countDown()
        screens.waitFor { vm.files.value?.size == 35 }
        assertEquals((34 downTo 0).map { "turn_%02d.txt".format(it) }, vm.files.value!!.map { it.name })
    }
}
