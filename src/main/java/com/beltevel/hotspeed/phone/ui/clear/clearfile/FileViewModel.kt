/*
 * Loads MediaStore rows one page at a time for a chosen cleanup category and publishes them as
 * FileBean lists through files. A caller starts a listing with isFirst = true and then asks for
 * more pages with isFirst = false. Each request runs as a task on one background thread, and only
 * that thread reads or writes pageIndex and beans. getBuildSelection turns the category into a SQL
 * selection, and getDocMimeType supplies the document MIME types. onCleared stops the thread when
 * the ViewModel goes away.
 */
package com.beltevel.hotspeed.phone.ui.clear.clearfile

import android.annotation.SuppressLint
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltevel.hotspeed.phone.app.App
import com.beltevel.hotspeed.phone.common.extension.getNameFromFilepath
import com.beltevel.hotspeed.phone.data.ClearType
import com.beltevel.hotspeed.phone.data.FileBean
import java.util.concurrent.Executors

class FileViewModel : ViewModel() {
    private val _files = MutableLiveData<List<FileBean>>()
    val files: MutableLiveData<List<FileBean>> = _files
    private val volumeName = "external"
    /**
     * Seven content URIs on the external volume, in this order: images, video, audio, then the
     * general files table four times.
     */
    val uris = listOf(
        MediaStore.Images.Media.getContentUri(volumeName),
        MediaStore.Video.Media.getContentUri(volumeName),
        MediaStore.Audio.Media.getContentUri(volumeName),
        MediaStore.Files.getContentUri(volumeName),
        MediaStore.Files.getContentUri(volumeName),
        MediaStore.Files.getContentUri(volumeName),
        MediaStore.Files.getContentUri(volumeName),
    )
    /**
     * Number of pages already requested in the current listing; together with pageSize it sets the
     * next offset.
     */
    private var pageIndex = 1
    private var pageSize = 30
    /**
     * Rows gathered across all pages of the current listing.
     */
    private val beans = mutableListOf<FileBean>()
    /**
     * One worker for all calls, so page loads run one after another in the order asked.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @SuppressLint("Range")
    fun scanTypeFiles(fileUri: Uri, type: ClearType, isFirst: Boolean) {
        executor.execute {
            var offset = 0
            if (isFirst) {
                pageIndex = 1
                beans.clear()
                offset = 0
            } else {
                // The offset is read before pageIndex is incremented, so after a first call the
                // next calls get offsets 30, 60 and 90.
                offset = pageSize * pageIndex++
            }
            val resolver = App.context.contentResolver
            var cursor: Cursor? = null
            try {
                // Rows come newest first by _ID, and the LIMIT offset,count clause added to the
                // sort order does the paging; for example "limit 30,30" skips 30 rows and returns
                // the next 30.
                cursor = resolver.query(
                    fileUri, arrayOf(
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.DATE_MODIFIED,
                        MediaStore.Files.FileColumns.DISPLAY_NAME
                    ),
                    getBuildSelection(type),
                    null,
                    "${MediaStore.Files.FileColumns._ID} desc  limit  $offset,$pageSize"
                )
                if (cursor != null && cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        var name =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))
                        // When DISPLAY_NAME is null or empty, the name is derived from the DATA
                        // path instead.
                        if (TextUtils.isEmpty(name)) {
                            val path =
                                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                            name = path.getNameFromFilepath()
                        }
                        val path =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                        val id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                        val size =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                        val date =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))
                        // The row's _ID string is kept in imagePath.
                        val bean = FileBean(
                            filePath = path,
                            fileSize = size,
                            fileType = type,
                            fileName = name,
                            createdDate = date,
                            imagePath = id
                        )
                        beans.add(bean)
                    }
                }

            } catch (e: Exception) {

            } finally {
                // The cursor is closed in finally, so it is released even when the query or a
                // column read throws.
                cursor?.close()
            }
            // Rows from a first-page call replace the list, and later pages are appended to it. A
            // copy goes out, so a later page does not change a list the UI still reads.
            _files.postValue(beans.toList())

        }
    }

    override fun onCleared() {
        // The worker stops taking new tasks, but loads already queued still run.
        executor.shutdown()
    }

    /**
     * Categories without a case here return null, so the query has no selection and returns every
     * row of the table behind the URI.
     */
    private fun getBuildSelection(type: ClearType): String? {
        return when (type) {
            ClearType.DOC -> buildDocSelection()
            ClearType.APK -> "_data LIKE '%.apk'"
            ClearType.ZIP -> "(${MediaStore.MediaColumns.MIME_TYPE} == 'application/zip')"
            // SIZE is in bytes: BIG_FILE keeps rows above 10485760 bytes, and SMALL_FILE keeps
            // rows under 51200 bytes.
            ClearType.BIG_FILE -> {
                "${MediaStore.MediaColumns.SIZE} > 10485760"
            }
            ClearType.SMALL_FILE -> {
                "${MediaStore.MediaColumns.SIZE} < 51200"
            }
            else -> null
        }
    }

    private fun buildDocSelection(): String {
        val sb = StringBuilder()
        for (mime in getDocMimeType()) {
            sb.append("(${MediaStore.MediaColumns.MIME_TYPE}=='$mime') OR ")
        }
        // Every term ends with " OR ", and cutting after the last ")" drops the trailing one. Two
        // types give "(mime_type=='text/plain') OR (mime_type=='text/html')".
        return sb.substring(0, sb.lastIndexOf(")") + 1)
    }

    private fun getDocMimeType(): List<String> {
        val docMimes = mutableListOf<String>()
        docMimes += "text/plain"
        docMimes += "text/html"
        docMimes += "application/pdf"
        docMimes += "application/epub"
        docMimes += "application/msword"
        docMimes += "application/vnd.ms-excel"
        docMimes += "application/vnd.ms-powerpoint"
        return docMimes
    }
}
