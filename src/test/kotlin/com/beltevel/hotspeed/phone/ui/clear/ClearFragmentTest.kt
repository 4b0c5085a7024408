/*
 * Robolectric tests for the four tools reached from ClearFragment: one-tap clean, the media file
 * cleaner, phone optimize and uninstall. Each test opens the page through clearPage and follows
 * the intent the page starts into the next screen with screens.start. It then drives rows and
 * buttons and checks toasts, button texts and files on disk. Background scans are awaited with
 * screens.waitFor, while idle moves the paused main looper's clock forward so that delayed steps,
 * such as the clean animation, finish without real waiting.
 */
package com.beltevel.hotspeed.phone.ui.clear

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.Choreographer
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.Screens
import com.beltevel.hotspeed.phone.common.extension.first
import com.beltevel.hotspeed.phone.common.extension.sharedPreferences
import com.beltevel.hotspeed.phone.ui.anim.ClearDialog
import com.beltevel.hotspeed.phone.ui.clear.clearfile.ClearFileActivity
import com.beltevel.hotspeed.phone.ui.clear.clearfile.ClearListFragment
import com.beltevel.hotspeed.phone.ui.clear.optimize.OptimizeAdapter
import com.beltevel.hotspeed.phone.ui.clear.optimize.PhoneOptimizeActivity
import com.beltevel.hotspeed.phone.ui.clear.uninstall.UninstallActivity
import com.beltevel.hotspeed.phone.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClearFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    @get:Rule val screens = Screens()

    /**
     * Advances the main looper's clock by ms and runs whatever falls due; with 0 it runs only work
     * that is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Set by clearPage. The test that leaves mid-animation pauses, stops and resumes the activity
     * through it.
     */
    private lateinit var main: ActivityController<MainActivity>

    /**
     * Brings MainActivity to its ClearFragment. The preference under first and both permissions
     * are set before the activity starts. Tapping nav_setting and then 100 ms of looper time let
     * the fragment attach. single() fails unless exactly one ClearFragment exists.
     */
    private fun clearPage(): ClearFragment {
        sharedPreferences.edit().putBoolean(first, true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        main = screens.start(MainActivity::class.java)
        main.get().findViewById<View>(R.id.nav_setting).performClick()
        idle(100)
        return main.get().supportFragmentManager.fragments.filterIsInstance<ClearFragment>().single()
    }

    /**
     * Creates the parent directories and writes size zero bytes, so lengths on disk match the
     * sizes the screens add up.
     */
    private fun file(path: String, size: Int) = File(path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    @Test
    fun oneTapCleanKillsBackgroundAppsThenToastsMarksAndRefusesSecondTap() {
        val page = clearPage()
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Each fake process lists only its own name as its package.
        fun proc(name: String, pid: Int) = ActivityManager.RunningAppProcessInfo(name, pid, arrayOf(name))
        // Two foreign processes plus one of the app's own, named with the app package and a :bg
        // suffix; the test expects com.other.game as the killed package.
        shadowOf(am).setProcesses(listOf(proc("com.other.game", 4101), proc("com.other.push", 4102), proc(app.packageName + ":bg", 4103)))
        val fm = page.parentFragmentManager
        // Uptime under Robolectric moves only when the looper is idled, so the later difference
        // counts simulated time spent before the clean finished.
        val t0 = SystemClock.uptimeMillis()
        page.binding.clearBtn.performClick()
        idle(100)
        // The tap shows ClearDialog under the tag clearDialog at once, and no toast has been shown
        // yet.
        assertTrue(fm.findFragmentByTag("clearDialog") is ClearDialog)
        assertNull(ShadowToast.getTextOfLatestToast())
        // The shadow's backgroundPackage holds the package passed to killBackgroundProcesses, so
        // it stays null until the kill has run in the background.
        screens.waitFor { shadowOf(am).backgroundPackage != null }
        assertEquals("com.other.game", shadowOf(am).backgroundPackage)
        idle(100)
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast())
        // The toast and the dismissal must not come before 3100 ms of looper time have passed
        // since the tap.
        assertTrue(SystemClock.uptimeMillis() - t0 >= 3100)
        assertNull(fm.findFragmentByTag("clearDialog"))
        // The page's clearTag image switches to the clear_tag mipmap once the clean completes.
        assertEquals(R.mipmap.clear_tag, shadowOf(page.binding.clearTag.drawable).createdFromResId)
        // A second tap gets a different toast and no dialog, because the page remembers the
        // finished clean.
        page.binding.clearBtn.performClick()
        idle(100)
        assertEquals("清理过了，不需要再清理了", ShadowToast.getTextOfLatestToast())
        assertNull(fm.findFragmentByTag("clearDialog"))
    }

    @Test
    fun oneTapCleanLeftBeforeTheAnimationEndsIsNotMarkedCleared() {
        val page = clearPage()
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Sets one foreign process with a fresh package name, taps clean and waits until that name
        // was killed. Using a new name per call keeps the wait from passing on the previous value.
        fun clean(other: String) {
            shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(other, 4201, arrayOf(other))))
            page.binding.clearBtn.performClick()
            screens.waitFor { shadowOf(am).backgroundPackage == other }
        }
        clean("com.other.one")
        // half a second into the 3-second animation the user leaves: the page dismisses the dialog
        Choreographer.getInstance().postFrameCallbackDelayed({ main.pause().stop() }, 500)
        // 4000 ms covers the whole animation. With the activity stopped at 500 ms, no completion
        // toast appears.
        idle(4000)
        assertNull(ShadowToast.getTextOfLatestToast())
        // After the user comes back, a new clean shows the dialog again, so the interrupted clean
        // was not recorded as done.
        main.start().resume()
        clean("com.other.two")
        assertTrue(page.parentFragmentManager.findFragmentByTag("clearDialog") is ClearDialog)
    }

    @Test
    fun fileCleanerListsMediaRowsTotalsOpensAndDeletesChecked() {
        val page = clearPage()
        val cr = app.contentResolver
        // Robolectric's own media provider. The wrapper below delegates to it for everything
        // except delete.
        val fake = cr.acquireContentProviderClient("media")!!.localContentProvider!!
        // Registering under the same media authority makes the app's resolver calls reach this
        // wrapper instead of the plain provider.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = fake.getType(uri)
            override fun insert(uri: Uri, v: ContentValues?) = fake.insert(uri, v)
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = fake.update(uri, v, s, a)
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = fake.query(uri, p, s, a, o)
            // the fake deletes only by item URI; the media store also deletes by a selection
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = fake.query(uri, arrayOf("_id"), s, a, null)!!
                .use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
                .sumOf { fake.delete(ContentUris.withAppendedId(uri, it), null, null) }
        })
        // Inserts three JPEG rows of 1, 2 and 4 KB, with DATE_MODIFIED one second apart. The
        // provider assigns each row a _data path, and a real file of the same size is written
        // there. paths keeps those paths in insertion order.
        val paths = listOf(1024, 2048, 4096).mapIndexed { i, size ->
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "clean11_$i.jpg"); put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.SIZE, size); put(MediaStore.MediaColumns.DATE_MODIFIED, 1_700_000_000L + i)
            }
            val uri = cr.insert(MediaStore.Images.Media.getContentUri("external"), values)!!
            cr.query(uri, arrayOf("_data"), null, null, null)!!.use { it.moveToFirst(); file(it.getString(0), size).path }
        }
        page.binding.file.performClick()
        idle()
        // The page only starts an intent. The test launches ClearFileActivity itself with that
        // intent, so Screens ends it after the test.
        val act = screens.start(ClearFileActivity::class.java, shadowOf(app).nextStartedActivity).get()
        val tab = act.supportFragmentManager.fragments.filterIsInstance<ClearListFragment>().single()
        val rv = tab.binding.rv
        // Waits until the scan has delivered all three rows and each is laid out, because row()
        // needs bound view holders.
        screens.waitFor { rv.adapter!!.itemCount == 3 && rv.childCount == 3 }
        fun row(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
        // Checking row 0 gives 4 KB, so the list shows the 4096-byte file, the newest, first.
        // Checking row 1 adds 2 KB for 6 KB.
        row(0).findViewById<View>(R.id.check).performClick(); idle()
        assertEquals("删除 4 KB", tab.binding.clear.text)
        row(1).findViewById<View>(R.id.check).performClick(); idle()
        assertEquals("删除 6 KB", tab.binding.clear.text)
        // Row 2 is the oldest, 1 KB file, paths[0]. Tapping the row body opens the file instead of
        // checking it.
        row(2).performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/jpeg", view.type)
        assertEquals(screens.sharedUri(paths[0]), view.data)
        tab.binding.clear.performClick()
        // Deleting removes the two checked files from disk and leaves the unchecked one.
        assertEquals(listOf(true, false, false), paths.map { File(it).exists() })
        // The media store rows go as well: only paths[0] is still listed. This relies on the
        // wrapper's delete by selection.
        val left = cr.query(MediaStore.Files.getContentUri("external"), arrayOf("_data"), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf(paths[0]), left)
        // The screen then reloads down to the one remaining row.
        screens.waitFor { rv.adapter!!.itemCount == 1 }
    }

    /**
     * The taller screen lets the ExpandableListView lay out every group and expanded child,
     * because row() reads only views that are on screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h1200dp")
    fun phoneOptimizeGroupsExternalFilesTotalsSelectionAndDeletes() {
        val root = Environment.getExternalStorageDirectory().path
        // One file for each group the scan fills: two logs, an APK, a .cache and a .tmp file, a
        // file under Android/data and a 600,000-byte file. The assertion below fixes which group
        // each file lands in.
        val made = mapOf("opt12/a.log" to 1024, "opt12/b.log" to 100, "opt12/c.apk" to 2048, "opt12/d.cache" to 10,
            "opt12/e.tmp" to 10, "Android/data/opt12.pkg/f.dat" to 10, "opt12/big.bin" to 600_000)
        made.forEach { (p, size) -> file("$root/$p", size) }
        val page = clearPage()
        page.binding.phone.performClick()
        idle()
        val act = screens.start(PhoneOptimizeActivity::class.java, shadowOf(app).nextStartedActivity).get()
        val rv = act.binding.rv
        val adapter = rv.expandableListAdapter as OptimizeAdapter
        // Waits until the scan has filled all seven groups.
        screens.waitFor { adapter.groupCount == 7 }
        // Returns the names of this test's files in group g; the opt12 filter ignores anything
        // else on external storage.
        fun mine(g: Int) = adapter.lists[g].cacheList.filter { "opt12" in it.path }.map { it.name }.toSet()
        // Groups 1 to 6 hold, in order, the logs, the APK, the .tmp, the .cache, the Android/data
        // file and the large file; group 0 is not checked.
        assertEquals(listOf(setOf("a.log", "b.log"), setOf("c.apk"), setOf("e.tmp"), setOf("d.cache"), setOf("f.dat"), setOf("big.bin")),
            (1..6).map { mine(it) })
        fun flat(packed: Long) = rv.getFlatListPosition(packed)
        // Idles first so that a tap's relayout is done, then maps the flat position to a child of
        // the list, which holds only visible rows.
        fun row(pos: Int): View { idle(); return rv.getChildAt(pos - rv.firstVisiblePosition) }
        fun size(pos: Int) = row(pos).findViewById<TextView>(R.id.size)
        // Clicking the group row at its flat position toggles expansion, as a user tap would.
        fun tapGroup(g: Int) { val p = flat(ExpandableListView.getPackedPositionForGroup(g)); rv.performItemClick(row(p), p, g.toLong()); idle() }
        // Tapping group 0's size view leaves the button showing a zero total.
        size(0).performClick()
        assertEquals("清理 0", act.binding.clearBtn.text)
        tapGroup(1); assertTrue(rv.isGroupExpanded(1))
        tapGroup(1); assertFalse(rv.isGroupExpanded(1))
        tapGroup(1)
        // Tapping group 2's size view selects the whole group, which is the 2048-byte APK.
        size(flat(ExpandableListView.getPackedPositionForGroup(2))).performClick()
        val aLog = adapter.lists[1].cacheList.indexOfFirst { it.name == "a.log" }
        // Selecting a.log alone leaves b.log out, so group 1 is not marked checked. The 2048 +
        // 1024 bytes make the 3 KB total shown on both views.
        size(flat(ExpandableListView.getPackedPositionForChild(1, aLog))).performClick()
        assertFalse(adapter.lists[1].check)
        assertEquals("3 KB", act.binding.size.text)
        assertEquals("清理 3 KB", act.binding.clearBtn.text)
        // Kept to detect the rescan, which installs a new lists object.
        val before = adapter.lists
        act.binding.clearBtn.performClick()
        // Only a.log and c.apk are gone from disk; every other file stays, including b.log in the
        // same group.
        assertEquals(made.keys.filter { it != "opt12/a.log" && it != "opt12/c.apk" }.toSet(),
            made.keys.filter { File("$root/$it").exists() }.toSet())
        // Reference inequality waits until a rescan has replaced the lists. After that, group 1
        // holds only b.log and group 2 is empty.
        screens.waitFor { adapter.lists !== before }
        assertEquals(setOf("b.log"), mine(1))
        assertEquals(emptySet<String>(), mine(2))
    }

    @Test
    fun uninstallAfterUsageAccessListsAppsCountsCheckedAndQueuesRemovals() {
        val pm = app.packageManager
        // Installs three fake packages whose sourceDir is a 3072-byte file; the list shows that
        // size as 3 KB.
        listOf("opt13.alpha" to "Alpha", "opt13.beta" to "Beta", "opt13.gamma" to "Gamma").forEach { (pkg, label) ->
            val apk = File(app.cacheDir, "$pkg.apk").apply { writeBytes(ByteArray(3072)) }
            shadowOf(pm).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; sourceDir = apk.path }
            })
        }
        val page = clearPage()
        val ops = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // With usage-stats access denied, tapping the app tool opens the usage access settings
        // screen.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        page.binding.app.performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
        // Access is then granted and the settings result is handed back, after which the page
        // starts UninstallActivity.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(page.requireActivity()).receiveResult(settings, android.app.Activity.RESULT_OK, null)
        idle()
        val screen = screens.start(UninstallActivity::class.java, shadowOf(app).nextStartedActivity)
        val act = screen.get()
        val rv = act.binding.rv
        // Waits for the three apps to be listed and laid out.
        screens.waitFor { act.unadapter.itemCount == 3 && rv.childCount == 3 }
        assertEquals(listOf("Alpha", "Beta", "Gamma"), act.unadapter.list.map { it.appName })
        assertEquals("3 KB", rv.getChildAt(0).findViewById<TextView>(R.id.size).text)
        assertNotNull(rv.getChildAt(0).findViewById<ImageView>(R.id.iv).drawable)
        // Selecting Alpha and Gamma puts a count of two into the button text.
        rv.getChildAt(0).findViewById<View>(R.id.select).performClick()
        rv.getChildAt(2).findViewById<View>(R.id.select).performClick()
        assertEquals("卸载应用（2）个", act.binding.clear.text)
        // One ACTION_DELETE is started per step: Alpha's now, and the next one after the previous
        // removal is broadcast.
        act.binding.clear.performClick()
        // Takes the next started intent, checks that it is a delete request and returns its
        // package: URI, or null when none was started.
        fun nextDelete() = shadowOf(app).nextStartedActivity?.also { assertEquals(Intent.ACTION_DELETE, it.action) }?.data
        assertEquals(Uri.parse("package:opt13.alpha"), nextDelete())
        // Broadcasts the removal and idles, so the activity's receiver can update the list.
        fun removed(pkg: String) { app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$pkg"))); idle() }
        removed("opt13.alpha")
        assertEquals(listOf("Beta", "Gamma"), act.unadapter.list.map { it.appName })
        assertEquals("卸载应用", act.binding.clear.text)
        assertEquals(Uri.parse("package:opt13.gamma"), nextDelete())
        idle(100)
        // Beta's row moved up without a rebind
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.select).performClick()
        // Both remaining rows are now checked: Beta by this tap and Gamma from before.
        assertEquals(listOf(true, true), act.unadapter.list.map { it.check })
        removed("opt13.gamma")
        assertEquals(listOf("Beta"), act.unadapter.list.map { it.appName })
        assertEquals(Uri.parse("package:opt13.beta"), nextDelete())
        // Destroying the screen must unregister its UnInstallReceiver.
        screen.pause().stop().destroy()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is UninstallActivity.UnInstallReceiver })
    }
}
