package com.beltevel.hotspeed.phone.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import com.beltevel.hotspeed.phone.app.App
import com.beltevel.hotspeed.phone.data.AppEntity
import java.io.File

object AppUtil {
    /**
     * Installed apps the user can remove: non-system apps other than this one, sorted by label.
     * dataBytes is the size of the installed APK file.
     */
    fun allApp(context: Context): MutableList<AppEntity> {
        val pm = context.packageManager
        val apps = mutableListOf<AppEntity>()
        for (info in pm.getInstalledApplications(0)) {
            if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            if (info.packageName == context.packageName) continue
            apps.add(
                AppEntity(
                    packagerName = info.packageName,
                    appName = info.loadLabel(pm).toString(),
                    appIcon = info.loadIcon(pm),
                    dataBytes = info.sourceDir?.let { File(it).length() } ?: 0L
                )
            )
        }
        apps.sortBy { it.appName }
        return apps
    }

    /**
     * Asks the system to uninstall; the result arrives as an ACTION_PACKAGE_REMOVED broadcast.
     */
    fun uninstallApp(packageName: String) {
        val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.context.startActivity(intent)
    }
}
