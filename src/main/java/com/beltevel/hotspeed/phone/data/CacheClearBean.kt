package com.beltevel.hotspeed.phone.data

/**
 * A group of cleanable files; size is the sum of its items.
 */
class CacheClearBean {
    var name: String = ""
    var size: Long = 0
    var check: Boolean = false
    var cacheList: MutableList<CacheItemBean> = mutableListOf()
}
