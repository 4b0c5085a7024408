/*
 * Opens history.db at version 1, or creates it. On first creation it makes the history table that
 * CacheManager uses. Speeds are stored as text and time as an integer.
 */
package com.beltevel.hotspeed.phone.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class HistoryDbHelper(context: Context) : SQLiteOpenHelper(context, "history.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE history(time INTEGER, ssid TEXT, speed_down TEXT, speed_up TEXT)")
    }

    /**
     * While the version stays 1, this is never called.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
