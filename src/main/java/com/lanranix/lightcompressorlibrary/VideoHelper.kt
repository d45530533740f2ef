/*
 * Turns a content Uri into a filesystem path. It first queries the content resolver for the media
 * DATA column and returns that value. If anything in that lookup throws, it copies the Uri's bytes
 * into a file in the app's data directory, named by the current time in milliseconds, and returns
 * that file's path. A null cursor returns an empty string and makes no copy.
 */
package com.lanranix.lightcompressorlibrary

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object VideoHelper {

    fun getMediaPath(context: Context, uri: Uri): String {
        val resolver = context.contentResolver
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(uri, projection, null, null, null)
            if (cursor == null) {
                return ""
            }
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            // The return value is not checked, so a cursor with no rows makes getString throw, and
            // control moves to the copy fallback.
            cursor.moveToFirst()
            return cursor.getString(columnIndex)
        } catch (e: Exception) {
            // No readable path: copy the content into the app's data directory instead
            resolver.let {
                val filePath = (context.applicationInfo.dataDir + File.separator
                        + System.currentTimeMillis())
                val file = File(filePath)
                resolver.openInputStream(uri)?.use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        val buf = ByteArray(4096)
                        var len = 0
                        // read returns -1 at end of stream, so the loop stops on any count of zero
                        // or less.
                        while ((inputStream.read(buf).also { len = it }) > 0) {
                            outputStream.write(buf, 0, len)
                        }
                    }
                }
                // The path is returned even when openInputStream gave null and no file was
                // written.
                return file.absolutePath
            }
        } finally {
            // This runs on every exit, including the fallback copy.
            cursor?.close()
        }
    }
}
