/*
 * A file record that copies its constructor arguments into read-only properties; only check, which
 * starts false, can change.
 */
package com.beltevel.hotspeed.phone.data

class FileBean(
    filePath: String,
    fileSize: Long,
    fileType: ClearType,
    fileName: String,
    val createdDate: Long,
    val imagePath: String
) {
    val path = filePath
    val size: Long = fileSize
    val type: ClearType = fileType
    val name: String = fileName
    var check: Boolean = false
}
