/*
 * Settings screen that any Context can open through launch. Its initData sets the header from
 * R.string.title_setting and makes the policy view open PrivacyPolicyActivity.
 */
package com.beltevel.hotspeed.phone.ui.main

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.BaseBindingActivity
import com.beltevel.hotspeed.phone.databinding.ActivitySettingBinding
import com.beltevel.hotspeed.phone.ui.privacy.PrivacyPolicyActivity

class SettingActivity :
    BaseBindingActivity<ActivitySettingBinding, ViewModel>() {
    companion object {
        /**
         * 配置信息跳转
         */
        fun launch(context: Context) {
            // Each call builds a fresh Intent with no extras.
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
    override fun initData() {
        setHead(R.string.title_setting, true)
        getBinding().policy.setOnClickListener {
            PrivacyPolicyActivity.launch(this)
        }
    }
}
