package com.beltevel.hotspeed.phone.util

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.beltevel.hotspeed.phone.app.App
import com.beltevel.hotspeed.phone.common.extension.first
import com.beltevel.hotspeed.phone.common.extension.privacyPolicyDialog
import com.beltevel.hotspeed.phone.common.extension.sharedPreferences
import kotlinx.coroutines.launch

object GlobalUtil {
    val appPackage: String
        get() = App.context.packageName

    fun getAppName(): String =
        App.context.applicationInfo.loadLabel(App.context.packageManager).toString()

    /**
     * Runs block at once when the privacy policy was agreed before. Otherwise shows the dialog:
     * agreeing stores the flag and runs block, declining finishes the activity.
     */
    fun isPrivacyPolicy(activity: ComponentActivity, block: () -> Unit) {
        if (sharedPreferences.getBoolean(first, false)) {
            block()
            return
        }
        activity.lifecycleScope.launch {
            if (activity.privacyPolicyDialog()) {
                sharedPreferences.edit().putBoolean(first, true).apply()
                block()
            } else {
                activity.finish()
            }
        }
    }
}
