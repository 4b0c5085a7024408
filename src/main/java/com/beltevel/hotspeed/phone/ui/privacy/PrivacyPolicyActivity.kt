/*
 * Shows the privacy terms screen: launch starts the activity from any context, and initData sets
 * the header title, sizes the web view to the screen width and loads the bundled page.
 */
package com.beltevel.hotspeed.phone.ui.privacy

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.beltevel.hotspeed.phone.base.BaseBindingActivity
import com.beltevel.hotspeed.phone.common.extension.getScreenWidth
import com.beltevel.hotspeed.phone.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity: BaseBindingActivity<ActivityPrivacyPolicyBinding, ViewModel>() {


    companion object {

        fun launch(context: Context) {
            Intent(context, PrivacyPolicyActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }

    override fun initData() {
        setHead("隐私条款", true)
        binding.webview.layoutParams.width = getScreenWidth()
        binding.webview.loadUrl("file:///android_asset/index.html")
    }
}
