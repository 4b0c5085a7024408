/*
 * Covers MainActivity's first-start flow and its navigation. The `first` preference decides
 * whether the privacy dialog appears, and the ViewPager adapter is attached only after agreement.
 * The tests check the dialog's single clickable policy link, the agree and decline outcomes, the
 * mapping from bottom-navigation items to page indexes and fragment tags, and the setting screen's
 * path to the bundled policy page. Activities start through the Screens rule, and the main looper
 * is idled after each click so posted work runs before the assertions.
 */
package com.beltevel.hotspeed.phone.ui.main

import android.Manifest
import android.app.Application
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.Screens
import com.beltevel.hotspeed.phone.data.HistoryBean
import com.beltevel.hotspeed.phone.db.CacheManager
import com.beltevel.hotspeed.phone.common.extension.first
import com.beltevel.hotspeed.phone.common.extension.sharedPreferences
import com.beltevel.hotspeed.phone.ui.clear.ClearFragment
import com.beltevel.hotspeed.phone.ui.history.HistoryFragment
import com.beltevel.hotspeed.phone.ui.home.HomeFragment
import com.beltevel.hotspeed.phone.ui.privacy.PrivacyPolicyActivity
import com.beltevel.hotspeed.phone.ui.wifilist.WifiListFragment
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule val screens = Screens()

    /**
     * commit() writes the flag synchronously, before the activity is launched and reads it.
     */
    private fun start(agreed: Boolean): MainActivity {
        sharedPreferences.edit().putBoolean(first, agreed).commit()
        return screens.start(MainActivity::class.java).get().also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Reads the next activity started through the application context.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun firstStartShowsPrivacyDialogAndAgreeOpensPages() {
        val activity = start(false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Pages are not set up while the dialog is waiting for an answer.
        assertNull(activity.binding.viewPager.adapter)
        val tv1 = dialog.findViewById<TextView>(R.id.tv1)
        val text = tv1.text as Spanned
        // Exactly one ClickableSpan must exist. single() fails on zero or on several, and the span
        // must cover the bracketed policy title.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《隐私政策》", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        // The TextView needs LinkMovementMethod for its span to receive taps. The test calls
        // onClick directly.
        assertTrue(tv1.movementMethod is LinkMovementMethod)
        link.onClick(tv1)
        assertEquals(PrivacyPolicyActivity::class.java.name, nextStarted().component!!.className)

        dialog.findViewById<View>(R.id.tvAgree).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertTrue(sharedPreferences.getBoolean(first, false))
        // Agreeing stores the flag, attaches four pages with HomeFragment under tag f0, and
        // requests only READ_PHONE_STATE.
        assertEquals(4, activity.binding.viewPager.adapter!!.itemCount)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f0") is HomeFragment)
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun declineClosesAppAndLaterStartSkipsDialog() {
        val declined = start(false)
        // Declining finishes the activity, leaves the flag false and attaches no pages.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(declined.isFinishing)
        assertFalse(sharedPreferences.getBoolean(first, false))
        assertNull(declined.binding.viewPager.adapter)

        // A later launch with the flag set shows no dialog and builds the pages at once.
        val later = start(true)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(4, later.binding.viewPager.adapter!!.itemCount)
    }

    @Test
    fun bottomNavigationSwitchesPagesAndSettingOpensSettings() {
        // A saved record gives the History page at least one row to wait for.
        CacheManager.saveHistory(HistoryBean())
        val activity = start(true)
        val b = activity.binding
        // The item ids do not match the page names, so this table is the reference: nav_clear is
        // History at 1, nav_setting is Clear at 2, nav_wifi is WifiList at 3, and nav_home is Home
        // at 0.
        listOf(Triple(R.id.nav_clear, 1, HistoryFragment::class.java), Triple(R.id.nav_setting, 2, ClearFragment::class.java),
            Triple(R.id.nav_wifi, 3, WifiListFragment::class.java), Triple(R.id.nav_home, 0, HomeFragment::class.java)
        ).forEach { (id, index, page) ->
            activity.findViewById<View>(id).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(index, b.viewPager.currentItem)
            assertEquals(id, b.bottomNavigationView.selectedItemId)
            val shown = activity.supportFragmentManager.findFragmentByTag("f$index")!!
            // The fragment under tag f plus the index must be of the expected class and resumed.
            assertTrue(page.isInstance(shown) && shown.isResumed)
            // the history page's load delivered
            if (index == 1) screens.waitFor { shown.requireView().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount > 0 }
        }
        b.setting.performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun settingsPolicyOpensBundledPolicyPage() {
        // The policy activity is started from the intent the settings tap recorded, so the path
        // through that intent is tested.
        val setting = screens.start(SettingActivity::class.java).get()
        assertEquals(app.getString(R.string.title_setting), setting.supportActionBar!!.title)
        setting.binding.policy.performClick()
        val policy = screens.start(PrivacyPolicyActivity::class.java, nextStarted()).get()
        assertEquals("隐私条款", policy.supportActionBar!!.title)
        // The WebView loads the bundled asset, and that asset must exist and be non-empty.
        assertEquals("file:///android_asset/index.html", shadowOf(policy.binding.webview).lastLoadedUrl)
        assertTrue(policy.assets.open("index.html").use { it.readBytes() }.isNotEmpty())
    }
}
