/*
 * Runs a timed download speed test and clears the files it leaves behind. getNetSpeed2 takes a
 * receive-byte baseline and starts a background task. That task wipes the download folder, queues
 * 30 file downloads, then pings a host to store a packet-loss figure in data. getNetSpeed2 also
 * starts a five-second CountDownTimer that posts the byte growth per tick to the returned
 * LiveData. When the timer ends it posts -1 and calls cancelDownload, which stops the timer, flags
 * every tracked callback as cancelled and wipes the folder again on its own thread. tmp,
 * requestList and timer are shared across these steps and threads.
 */
package com.beltevel.hotspeed.phone.ui.home

import android.media.MediaScannerConnection
import android.net.TrafficStats
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltevel.hotspeed.phone.app.App
import com.beltevel.hotspeed.phone.data.VelocityBean
import com.beltevel.hotspeed.phone.util.FileUtils
import com.beltevel.hotspeed.phone.util.SizeUtil
import com.beltevel.hotspeed.phone.util.okhttp.HttpEventListener
import com.beltevel.hotspeed.phone.util.okhttp.OkHttpUtils
import com.beltevel.hotspeed.phone.util.okhttp.callback.FileCallBack
import com.beltevel.hotspeed.phone.util.okhttp.request.RequestCall
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.Call

class WifiManageViewModel : ViewModel() {
    /**
     * Only assigned in getNetSpeed2, so cancelDownload checks isInitialized before cancelling it.
     */
    lateinit var timer: CountDownTimer
    var startTime: Long = 0
    var total = 0.0
    /**
     * Filled from the executor thread and walked in cancelDownload; the copy-on-write list lets
     * forEach run over a snapshot while adds still happen.
     */
    var requestList: MutableList<FileCallBack> = CopyOnWriteArrayList()
    val requestBaiDu: RequestCall = OkHttpUtils.get().url("https://www.baidu.com/").build()

    companion object {
        // Runs delFiles on a one-shot single-thread executor; shutdown only refuses new tasks, so
        // the queued delete still finishes before the thread ends.
        fun clearFile() {
            //清除下载内容
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                delFiles()
            }
            executor.shutdown()
        }
        fun delFiles() {
            val file = File(FileUtils.getDownloadDir())
            // The paths are taken before the folder is deleted (none when it is already gone).
            val paths = file.listFiles()?.map { it.path }?.toTypedArray() ?: arrayOf()
            FileUtils.delete(file)
            // After the download folder is deleted, asks the media scanner to look at the removed
            // files, so its index drops them.
            MediaScannerConnection.scanFile(
                App.context.applicationContext,
                paths,
                null,
                null
            )
        }
    }

    /**
     * Receive-byte reading from the previous timer tick; each onTick replaces it, so every posted
     * value covers one tick only.
     */
    var tmp = 0L
    /**
     * Divides total by the seconds since startTime, then scales by 8 and 100 before formatting;
     * e.g. total 1000 over 2000 ms gives 500 per second, and 400000 is passed to
     * SizeUtil.byteFormat.
     */
    fun calculate(): String {
        val current = System.currentTimeMillis()
        val last = (current - startTime) * 1.0f
        val kbps = SizeUtil.byteFormat((total / (last / 1000)).toLong() * 8 * 100, true)
        return kbps
    }

    /**
     * Stops the timer if getNetSpeed2 has created one, sets cancel on every tracked callback,
     * empties the list and then wipes the download folder in the background.
     */
    fun cancelDownload() {
        if (this::timer.isInitialized) {
            timer.cancel()
        }
        requestList.forEach {
            it.cancel = true
        }
        requestList.clear()
        clearFile()
    }

    // uid网络信息统计
    fun getTotalRxBytes(uid: Int): Long {
        // Returns 0 when per-uid stats are unsupported for this uid; otherwise it returns the
        // device-wide received bytes, not the uid's own count.
        return if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalRxBytes()
    }

    fun getTotalTxBytes(uid: Int): Long {
        // Uses the same uid check as getTotalRxBytes (on received bytes), then returns the
        // device-wide transmitted total.
        return if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalTxBytes()
    }
    val data: VelocityBean = VelocityBean()

    /**
     * A new LiveData is made on every call; its observer gets one byte delta per tick and then -1
     * when the run ends.
     */
    fun getNetSpeed2(): MutableLiveData<Long> {
        val resultLd = MutableLiveData<Long>()
        HttpEventListener.current_ms = 0L
        HttpEventListener.min_ms = -1L
        // The baseline is taken before any download is queued, so the first tick measures from
        // here.
        tmp = getTotalRxBytes(App.context.applicationInfo.uid)
        val executor = Executors.newFixedThreadPool(5)
        executor.execute {
            // Leftovers from an earlier run are removed before new files named download1 to
            // download30 are written.
            delFiles()
            var i = 1
            while (true) {
                val callBack = object : FileCallBack(
                    FileUtils.getDownloadDir(),
                    "download$i"
                ) {
                    override fun onError(call: Call, e: Exception, id: Int) {

                    }

                    override fun onResponse(response: File, id: Int) {
                    }
                }
                requestList.add(callBack)
                OkHttpUtils.get().url("https://download-mirror.example/files/sample.gif")
                    .build().execute(callBack)
                i = i + 1
                // i passes 30 right after the 30th download is queued, so the ping runs once and
                // break ends the loop.
                if (i > 30) { // 下载 30 次后检测丢包率
                    val ip = "www.baidu.com" // 要 ping 的网站地址
                    val pingCmd = "ping -c 4 " + ip
                    val pingProcess = Runtime.getRuntime().exec(pingCmd)
                    val bufferedReader =
                        BufferedReader(InputStreamReader(pingProcess.inputStream))
                    var line = bufferedReader.readLine()
                    while (line != null) {
                        // 获取命令执行结果
                        val pageText = line
                        // 解析结果，输入中包括 'packet loss' 的行，这一行数据就是包含丢包率
                        if (pageText.contains("packet loss")) {
                            // 找到包含 'packet loss' 的语句并从中直接提取出数据
                            val indexOfPacketLoss = pageText.indexOf("received")
                            // For a line such as "4 packets transmitted, 4 received, 0% packet
                            // loss", skipping 10 chars past "received" (the word plus ", ") and
                            // ending after % yields "0%".
                            val indexOfPercent = pageText.indexOf("%")
                            println("丢包率:" + pageText.substring(indexOfPacketLoss + 10, indexOfPercent + 1))
                            data.diubao.set(pageText.substring(indexOfPacketLoss + 10, indexOfPercent + 1))
                        }
                        line = bufferedReader.readLine()
                    }
                    bufferedReader.close()
                    pingProcess.destroy()
                   break
                }
            }
        }
        // The queued download-and-ping task keeps running after shutdown; no further tasks are
        // accepted.
        executor.shutdown()

        timer =
            object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                    val now = getTotalRxBytes(App.context.applicationInfo.uid)
                    // Bytes received since the previous tick, or since the baseline for the first
                    // tick.
                    val diff = now - tmp;
                    tmp = now
                    resultLd.postValue(diff)
                }

                override fun onFinish() {
                    // -1 marks the end of the test, and cancelDownload then stops tracking
                    // downloads and removes the files.
                    resultLd.postValue(-1)
                    cancelDownload()
                }

            }
        // 开始计算
        timer.start()
        return resultLd
    }

}
