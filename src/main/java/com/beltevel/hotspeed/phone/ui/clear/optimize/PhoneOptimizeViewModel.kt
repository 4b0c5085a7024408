/*
 * Walks external storage on an IO coroutine and posts the files it finds, grouped into cleanup
 * categories, to all. optimize launches load, which builds seven CacheClearBean groups in a fixed
 * order, with the generated "后台程序" group at index 0. load then walks every file under the storage
 * root and uses saveBean to add each file to the groups it matches. A file can go into up to three
 * groups: one chosen by its name suffix, the app-data group chosen by its path, and the large-file
 * group chosen by its length. Each call posts a new list, and the activity reads it by index.
 */
package com.beltevel.hotspeed.phone.ui.clear.optimize

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltevel.hotspeed.phone.data.CacheClearBean
import com.beltevel.hotspeed.phone.data.CacheItemBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhoneOptimizeViewModel : ViewModel() {

    /**
     * 遍历根目录  清理文件
     */
    private val external_path: String =
        Environment.getExternalStorageDirectory().absolutePath
    /**
     * Compared with absolute paths as a prefix; the trailing slash keeps a sibling such as
     * ".../Android/dataX" from matching.
     */
    private val cacheAllFile =
        "$external_path/Android/data/"

    private var _all: MutableLiveData<MutableList<CacheClearBean>> = MutableLiveData()
    /**
     * Refers to the same object as _all, so callers can observe it and also post to it.
     */
    val all: MutableLiveData<MutableList<CacheClearBean>> = _all

    /**
     * Each call starts a separate scan; repeated calls are not merged, so each one posts its own
     * result.
     */
    fun optimize() {
        //开启协程  扫描文件
        viewModelScope.launch(Dispatchers.IO) {
            load()
        }
    }

    private suspend fun load() {
        val allList = mutableListOf<CacheClearBean>()
        val model = 100000000
        // The size comes from random draws, not from a scan. For example, draws of 50000000, 10
        // and 1000 give 50000000 * 0.01 = 500000. Float.toInt clamps results above Int.MAX_VALUE.
        val todayUsed = ((1..model).random() * ((1..100).random() * 1.0F / (1..1000).random())).toInt()
        //后台进程
        val cacheProcess = CacheItemBean().apply {
            todayUsed.toLong().let { size = it }
            name = "后台程序"
            check = true
        }
        val processAllBean = CacheClearBean()
        val processAllList = mutableListOf<CacheItemBean>()
        processAllList.add(cacheProcess)
        processAllBean.name = "后台程序"
        processAllBean.check = true
        processAllBean.size = todayUsed.toLong()
        processAllBean.cacheList = processAllList
        allList.add(processAllBean)

        //外部存储根目录
        val file = File(external_path)
        // Returning here posts nothing, so observers get no update for this call.
        if (!file.exists()) return
        // walk() is lazy and top-down; the directory tree is read only when forEach below consumes
        // the sequence.
        val fileWalk = file.walk()
            .filter { it.isFile }//是否是 文件
        //系统缓存 .log
        val sysCacheAllBean = CacheClearBean()
        //集合
        val sysCacheAllList = mutableListOf<CacheItemBean>()
        sysCacheAllBean.name = "系统缓存"
        sysCacheAllBean.cacheList = sysCacheAllList
        // Groups are added before the walk, so their list order is fixed even while they are still
        // empty.
        allList.add(sysCacheAllBean)

        //无用安装包 .apk
        val applicationAllBean = CacheClearBean()
        //集合
        val applicationAllList = mutableListOf<CacheItemBean>()
        applicationAllBean.name = "无用安装包"
        applicationAllBean.cacheList = applicationAllList
        allList.add(applicationAllBean)

        //系统临时文件 .tmp  .temp
        val systemTempAllBean = CacheClearBean()
        //集合
        val systemTempAllList = mutableListOf<CacheItemBean>()
        systemTempAllBean.name = "系统临时文件"
        systemTempAllBean.cacheList = systemTempAllList
        allList.add(systemTempAllBean)

        //系统日志文件 .cache .dir
        val systemLogAllBean = CacheClearBean()

        //集合
        val systemLogAllList = mutableListOf<CacheItemBean>()
        systemLogAllBean.name = "系统日志文件"
        systemLogAllBean.cacheList = systemLogAllList
        allList.add(systemLogAllBean)

        //所有应用缓存文件 外部存储/Android/data/
        val allApplicationAllBean = CacheClearBean()
        //集合
        val allApplicationAllList = mutableListOf<CacheItemBean>()
        allApplicationAllBean.name = "所有应用缓存文件(谨慎删除)"
        allApplicationAllBean.cacheList = allApplicationAllList
        allList.add(allApplicationAllBean)

        //较大文件 >500kb
        val bigFileAllBean = CacheClearBean()
        //集合
        val bigFileAllList = mutableListOf<CacheItemBean>()
        bigFileAllBean.name = "较大文件(谨慎删除)"
        bigFileAllBean.cacheList = bigFileAllList
        allList.add(bigFileAllBean)

        fileWalk.forEach {
            // Only the first matching suffix branch runs. The ".apk" branch uses contains, so it
            // also matches names such as "a.apk.bak", but "a.apk.log" lands in the .log group
            // first.
            when {
                it.absolutePath.endsWith(".log") -> {
                    //处理日志
                    saveBean(it, sysCacheAllBean, sysCacheAllList)
                }
                it.absolutePath.endsWith(".tmp") -> {
                    //处理tmp
                    saveBean(it, systemTempAllBean, systemTempAllList)
                }
                it.absolutePath.endsWith(".temp") -> {
                    //处理temp
                    saveBean(it, systemTempAllBean, systemTempAllList)
                }
                it.absolutePath.contains(".apk") -> {
                    //处理apk
                    saveBean(it, applicationAllBean, applicationAllList)
                }
                it.absolutePath.endsWith(".dir") -> {
                    //处理dir
                    saveBean(it, systemLogAllBean, systemLogAllList)
                }
                it.absolutePath.endsWith(".cache") -> {
                    //处理cache
                    saveBean(it, systemLogAllBean, systemLogAllList)
                }
                else -> {
                    // 其它不否合
                }
            }

            // This check and the size check below sit outside the when, so a file already grouped
            // by suffix can also be added here.
            if (it.absolutePath.startsWith(cacheAllFile)) {
                //处理所有应用缓存文件
                saveBean(it, allApplicationAllBean, allApplicationAllList)
            }
            // 512000 bytes is 500 * 1024, the 500 KB threshold.
            if (it.length() > 512000) {
                //处理较大缓存文件
                saveBean(it, bigFileAllBean, bigFileAllList)
            }
        }

        // postValue is used because this runs on an IO thread; the value is delivered to observers
        // on the main thread.
        _all.postValue(allList)
    }

    /**
     * Adds one item to allList and adds the same length to allBean.size, so a group's size stays
     * the sum of the items added to it.
     */
    private fun saveBean(
        it: File,
        allBean: CacheClearBean,
        allList: MutableList<CacheItemBean>
    ) {
        val item = CacheItemBean()
        item.apply {
            size = it.length()
            path = it.absolutePath
            name = it.name
        }
        allBean.size += it.length()
        allList.add(item)
    }
}
