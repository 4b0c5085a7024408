/*
 * Lists installed apps with check marks and uninstalls the checked ones one at a time. The
 * button's click starts the uninstall of the first checked row and records its index in
 * unInstallIndex. A receiver for package removals waits for that package to go, drops its row from
 * the adapter and starts the next checked app, until none is checked. The receiver reads and edits
 * the activity's adapter list and index directly. It is registered in initData and unregistered in
 * onDestroy.
 */
package com.beltevel.hotspeed.phone.ui.clear.uninstall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltevel.hotspeed.phone.R
import com.beltevel.hotspeed.phone.base.BaseBindingActivity
import com.beltevel.hotspeed.phone.common.extension.clickWithTrigger
import com.beltevel.hotspeed.phone.databinding.ActivityUninstallClearBinding
import com.beltevel.hotspeed.phone.util.AppUtil

class UninstallActivity : BaseBindingActivity<ActivityUninstallClearBinding, UninstallViewModel>() {

    /**
     * The receiver reaches this adapter too, to find the pending row and remove it once its app is
     * gone.
     */
    val unadapter by lazy {
        UninstallAdapter(this, R.layout.item_uninstall, 1)
    }
    fun clearText() {
        binding.clear.text = "卸载应用"
    }
    /**
     * Adapter-list index of the app whose uninstall is pending, or -1 when none is; a removal
     * broadcast counts only if its package matches this row.
     */
    private var unInstallIndex = -1
    private val unInstallReceiver = UnInstallReceiver(this)

    override fun initData() {
        setHead(R.string.app_uninstall, true)
        showBallDialog()
        vm.loadApp()
        // LiveData gives a new observer its latest value, so the list still arrives if loading
        // ends before this call.
        vm.apps.observe(this, Observer {
            unadapter.setNewData(it)
            dismissBallDialog()
        })
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@UninstallActivity)
            adapter = unadapter
        }
        binding.clear.clickWithTrigger {
            // Only the first checked row is started here; each later one is started by the
            // receiver once the previous removal is seen.
            for ((index,entity) in unadapter.list.withIndex()){
                if(entity.check){
                    unInstallIndex = index
                    AppUtil.uninstallApp(entity.packagerName)
                    break
                }
                }
        }
        // Recounts the checked rows after every toggle, so ticking two rows shows 2 in the label.
        unadapter.onItemClick = { _, _ ->
            binding.clear.text = "卸载应用（${unadapter.list.filter { it.check }.size}）个"
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Removal broadcasts carry a package: URI, and a filter without a data scheme would match
        // none of them.
        filter.addDataScheme("package")
        registerReceiver(unInstallReceiver, filter)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, which matches the registration made in initData.
        unregisterReceiver(unInstallReceiver)
        super.onDestroy()
    }

    class UnInstallReceiver(private val uninstallActivity: UninstallActivity):
        BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) return
            if (Intent.ACTION_PACKAGE_REMOVED == action) {
                // Only the removal of the pending row's app advances the queue.
                var packageName: String? = intent.data?.schemeSpecificPart
                // Falls back to the raw data string when the URI has no scheme-specific part, so
                // "package:com.x" becomes "com.x".
                if (TextUtils.isEmpty(packageName)) {
                    packageName = intent.dataString
                    if (!packageName.isNullOrEmpty() && packageName.contains("package:")) {
                        packageName = packageName.replace("package:", "")
                    }
                }
                // Removals that are part of an update have this flag set and leave the queue
                // alone.
                val isReplacePackage = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                val pending = uninstallActivity.unadapter.list.getOrNull(uninstallActivity.unInstallIndex)
                if (!TextUtils.isEmpty(packageName) && packageName == pending?.packagerName && !isReplacePackage) {
                    uninstallActivity.clearText()
                    // Drop the row that was just uninstalled, then uninstall the next checked app
                    if (uninstallActivity.unInstallIndex in uninstallActivity.unadapter.list.indices) {
                        uninstallActivity.unadapter.notifyItemRemoved(uninstallActivity.unInstallIndex)
                        uninstallActivity.unadapter.list.removeAt(uninstallActivity.unInstallIndex)
                    }
                    // With no checked row left, the index stays at -1 and later removals are
                    // ignored.
                    uninstallActivity.unInstallIndex = -1
                    for ((index,entity) in uninstallActivity.unadapter.list.withIndex()){
                        if(entity.check) {
                            uninstallActivity.unInstallIndex = index
                            AppUtil.uninstallApp(entity.packagerName)
                            break
                        }
                    }
                }
            }
        }
    }


    companion object {

        /**
         * Needs no extras, because the screen loads its own list.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, UninstallActivity::class.java))

        }

    }
}
