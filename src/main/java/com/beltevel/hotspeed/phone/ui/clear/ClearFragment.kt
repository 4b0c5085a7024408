/*
 * Drives the clear screen. A one-shot clear button shows ClearDialog, and three buttons open the
 * optimize, file-clear and uninstall screens once PermissionX grants WRITE_EXTERNAL_STORAGE. The
 * uninstall path first needs usage access: if the usage-stats app op is not allowed, it opens
 * system settings, and the launcher registered in onAttach rechecks the op on return before making
 * the same storage request.
 */
package com.beltevel.hotspeed.phone.ui.clear

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel

import com.permissionx.guolindev.PermissionX
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.BaseBindingFragment
import com.beltevel.hotspeed.phone.common.extension.clickWithTrigger
import com.beltevel.hotspeed.phone.common.extension.showToast
import com.beltevel.hotspeed.phone.databinding.FragmentClearBinding
import com.beltevel.hotspeed.phone.ui.anim.ClearDialog
import com.beltevel.hotspeed.phone.ui.clear.clearfile.ClearFileActivity
import com.beltevel.hotspeed.phone.ui.clear.optimize.PhoneOptimizeActivity
import com.beltevel.hotspeed.phone.ui.clear.uninstall.UninstallActivity
import com.beltevel.hotspeed.phone.util.GlobalUtil

class ClearFragment : BaseBindingFragment<FragmentClearBinding, ViewModel>() {
    /**
     * Set only by ClearDialog's completion callback, so a dialog dismissed before its slide
     * finishes leaves this false and allows another try.
     */
    private var isClear = false // 是否已经清理过垃圾了

    private lateinit var acResultLauncher: ActivityResultLauncher<Intent>

    private val permissions: List<String> = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun initData() {

        binding.clearBtn.clickWithTrigger {
            if (!isClear) {
                clearRubbish()
            } else {
                "清理过了，不需要再清理了".showToast()
            }
        }
        binding.file.setOnClickListener {
            requestPermission(1)
        }
        binding.phone.setOnClickListener {
            requestPermission(0)
        }
        binding.app.setOnClickListener {
            checkPermissionOpen()
        }
    }


    private fun clearRubbish() {
        // ClearDialog invokes this only when its slide ends; it marks clearing done and swaps
        // clearTag to the finished image.
        clearDialog = ClearDialog {
            isClear = true
            binding.clearTag.setImageResource(R.mipmap.clear_tag)
        }
        clearDialog?.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.dialogTransparentFullScreen
        )
        activity?.let { clearDialog?.show(it.supportFragmentManager, "clearDialog") }

    }

    private var clearDialog: ClearDialog? = null
    override fun onStop() {
        // Dismissing here makes ClearDialog's onDismiss remove its animation listener, so leaving
        // the screen mid-clear skips the completion callback and isClear stays false.
        clearDialog?.dismissAllowingStateLoss()
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because result launchers must be registered before the fragment
        // is created.
        acResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val appOpsManager =
                    requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(), GlobalUtil.appPackage
                )
                // The result code is ignored; the op is queried again, and only MODE_ALLOWED
                // continues to the storage request for the uninstall screen.
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    requestPermission(2)
                } else {
                    "需要权限,才能打开应用管理".showToast()
                }
            }
    }

    private fun checkPermissionOpen() {
        if (checkUsagePermission()) {
            requestPermission(2)
        }
    }

    private fun checkUsagePermission(): Boolean {
        val appOpsManager =
            requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(), GlobalUtil.appPackage
        )
        // Any mode other than MODE_ALLOWED opens the usage-access settings and returns false,
        // leaving the launcher callback in onAttach to continue the flow.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            // 申请权限
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            acResultLauncher.launch(intent)
            return false
        }
        return true
    }

    private fun requestPermission(index: Int) {
        // Shows an explanation dialog for denied permissions that can be asked again and a
        // go-to-settings dialog for those that cannot; the target screen opens only when every
        // listed permission is granted.
        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.request_permissions_text),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.request_permissions_setting),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // index picks the destination: 0 optimize, 1 file clear, 2 uninstall; any
                    // other value opens nothing even when granted.
                    when (index) {
                        0 -> {
                            PhoneOptimizeActivity.launch(requireContext())
                        }
                        1 -> {
                            ClearFileActivity.launch(requireContext())
                        }
                        2 -> {
                            UninstallActivity.launch(requireContext())
                        }
                    }

                } else {
                    "没有权限".showToast()

                }
            }
    }
}
