// Stand-in for LightCompressor's VideoCompressor (com.lanranix.lightcompressorlibrary), which no registry
// serves. No video encoder runs here, so "compressing" copies the source (a path, or else a content Uri)
// to the destination on a worker thread and reports start, progress and success, or failure, through the
// listener on the main thread.
package com.lanranix.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.lanranix.lightcompressorlibrary.config.Configuration
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

object VideoCompressor {

    fun start(
        context: Context?,
        srcUri: Uri?,
        srcPath: String?,
        destPath: String,
        listener: CompressionListener,
        configureWith: Configuration
    ) {
        val main = Handler(Looper.getMainLooper())
        main.post { listener.onStart() }
        Thread {
            try {
                val length: Long
                val input: InputStream = if (srcPath != null) {
                    length = File(srcPath).length()
                    FileInputStream(srcPath)
                } else {
                    length = -1
                    context!!.contentResolver.openInputStream(srcUri!!)!!
                }
                // Writes a byte-for-byte copy as large as the source; LightCompressor re-encodes
                // the video to shrink it.
                input.use { inp ->
                    FileOutputStream(destPath).use { out ->
                        val buf = ByteArray(64 * 1024)
                        var done = 0L
                        while (true) {
                            val n = inp.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            if (length > 0) {
                                val percent = done * 100f / length
                                main.post { listener.onProgress(percent) }
                            }
                        }
                    }
                }
                main.post { listener.onSuccess() }
            } catch (e: Exception) {
                File(destPath).delete()
                main.post { listener.onFailure(e.message ?: e.toString()) }
            }
        }.start()
    }
}
