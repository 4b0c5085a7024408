/*
 * File categories; each FileBean records one of these as its type.
 */
package com.beltevel.hotspeed.phone.data

enum class ClearType {
    IMAGE, VIDEO, AUDIO, APK, DOC, ZIP, BIG_FILE, SMALL_FILE
}
