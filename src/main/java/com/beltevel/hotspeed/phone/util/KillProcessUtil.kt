package com.beltevel.hotspeed.phone.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import java.util.concurrent.Executors

object KillProcessUtil {
    fun killAll(activity: Activity) {
        try {
            // Runs on a new single-thread executor so the kill loop stays off the caller's thread.
            // Each call creates another executor, shut down once its one task is done.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute { killProcesses(activity) }
            executor.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 结束其他应用的后台进程(跳过系统进程、本应用进程和推送进程)
    private fun killProcesses(activity: Activity) {
        try {
            val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            //获得当前运行的进程
            val infoList = am.runningAppProcesses
            // If runningAppProcesses is null, the loop throws, and the catch below swallows it.
            for (info in infoList) {
                // These skips use substring matching, so any process whose name merely contains
                // one of these strings is spared.
                if (info.processName.contains("com.android.system")) {
                    continue
                }
                if (info.pid == Process.myPid()) {
                    continue
                }
                if (info.processName.contains(activity.packageName)) {
                    continue
                }
                //排除推送进程
                if (info.processName.contains("push")) {
                    continue
                }
                //杀死该应用进程
                for (pkg in info.pkgList) {
                    // Kills by package, so every process of each listed package is affected.
                    am.killBackgroundProcesses(pkg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
