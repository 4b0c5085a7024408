/*
 * Saves speed-test results to the history table of HistoryDbHelper and reads them back into
 * HistoryBean objects. The helper is built lazily from App.context on the first save or read, so
 * App.context must be set by then.
 */
package com.beltevel.hotspeed.phone.db

import android.content.ContentValues
import com.beltevel.hotspeed.phone.app.App
import com.beltevel.hotspeed.phone.data.HistoryBean

/**
 * Speed-test history kept in SQLite (history.db), so it survives restarts.
 */
object CacheManager {
    private const val TABLE = "history"
    private val helper by lazy { HistoryDbHelper(App.context) }

    fun saveHistory(bean: HistoryBean) {
        val values = ContentValues()
        values.put("time", bean.time)
        values.put("ssid", bean.ssid)
        values.put("speed_down", bean.speedDown)
        values.put("speed_up", bean.speedUp)
        // Each call adds a new row, so saving the same bean twice stores it twice.
        helper.writableDatabase.insert(TABLE, null, values)
    }

    /**
     * All saved results, newest first; an empty list when there are none.
     */
    fun getHistorys(): MutableList<HistoryBean>? {
        val list = mutableListOf<HistoryBean>()
        // This projection order fixes the cursor indexes 0 to 3 that are read below.
        helper.readableDatabase.query(
            TABLE, arrayOf("time", "ssid", "speed_down", "speed_up"),
            null, null, null, null, "time DESC"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                list.add(HistoryBean().apply {
                    time = cursor.getLong(0)
                    ssid = cursor.getString(1)
                    speedDown = cursor.getString(2)
                    speedUp = cursor.getString(3)
                })
            }
        }
        // Never null, even though the return type allows it.
        return list
    }
}
