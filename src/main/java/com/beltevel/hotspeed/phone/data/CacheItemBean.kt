/*
 * One file entry: name, size, path and a selection flag, all mutable.
 */
package com.beltevel.hotspeed.phone.data

class CacheItemBean {
    var name: String = ""
    var size: Long = 0
    var path: String = ""
    var check: Boolean = false
}
