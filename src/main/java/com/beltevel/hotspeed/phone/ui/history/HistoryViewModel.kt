/*
 * Loads cached history off the main thread, adds date and time display strings, and delivers the
 * list through LiveData.
 */
package com.beltevel.hotspeed.phone.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltevel.hotspeed.phone.data.HistoryBean
import com.beltevel.hotspeed.phone.db.CacheManager
import java.util.Calendar
import java.util.concurrent.Executors

class HistoryViewModel : ViewModel() {

    // Loads the history on a background thread and formats date/time for display
    val historys : MutableLiveData<MutableList<HistoryBean>> get() {
        // Each read of the property makes a new LiveData and executor, which starts a separate
        // load.
        val historys = MutableLiveData<MutableList<HistoryBean>>()
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        singleThreadExecutor.execute {
            val threadHistory = CacheManager.getHistorys()
            val timeInstance = Calendar.getInstance()
            threadHistory?.forEach {
                timeInstance.timeInMillis = it.time
                // Calendar months start at zero, hence the + 1; March 5 gives "3月5".
                it.time1 = "${timeInstance[Calendar.MONTH] + 1}月${timeInstance[Calendar.DATE]}"
                // Hour and minute are zero-padded to two digits, so 9:05 becomes "09:05".
                it.time2 = (if (timeInstance[Calendar.HOUR_OF_DAY] < 10) "0${timeInstance[Calendar.HOUR_OF_DAY]}" else timeInstance[Calendar.HOUR_OF_DAY].toString()) + (if (timeInstance[Calendar.MINUTE] < 10) ":0${timeInstance[Calendar.MINUTE]}" else ":${timeInstance[Calendar.MINUTE]}")
                if (it.ssid == "<unknown ssid>") {
                    it.ssid = "没权限"

                }
            }
            // This runs off the main thread, so postValue is used; a null list is posted as it is.
            historys.postValue(threadHistory)
        }
        // The queued load still runs after shutdown, and then the thread ends.
        singleThreadExecutor.shutdown()
        return historys
    }
}
