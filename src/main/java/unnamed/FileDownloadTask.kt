/*
 * Downloads the file at url into destination on a background thread and, when the download
 * succeeds, passes destination to the callback on the post-execute step. doInBackground calls
 * downloadFile, and its Boolean result flows to onPostExecute. Every method first checks whether
 * CrashShield.crashingObjects already holds this task and returns at once if it does, and the
 * nested catches send any Throwable to CrashShield.handleThrowable.
 */
package unnamed

import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class FileDownloadTask(
    @JvmField val url: String,
    @JvmField val destination: File,
    @JvmField val callback: DownloadCallback
) : AsyncTask<String?, Void?, Boolean?>() {
    interface DownloadCallback {
        fun onDownloaded(downloadedVideo: File)
    }

    public override fun doInBackground(vararg params: String?): Boolean? {
        return if (CrashShield.crashingObjects.contains(this)) {
            null
        } else try {
            if (CrashShield.crashingObjects.contains(this)) {
                return null
            }
            try {
                // The params are forwarded, but downloadFile reads only the url field, so what
                // execute is given does not change the download.
                return downloadFile(*params)
            } catch (e: Throwable) {
                CrashShield.handleThrowable(this, e)
                return null
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
            null
        }
    }

    public override fun onPostExecute(result: Boolean?) {
        if (CrashShield.crashingObjects.contains(this)) {
            return
        }
        try {
            if (CrashShield.crashingObjects.contains(this)) {
                return
            }
            // Only a true result reaches the callback; false returns without notifying, and any
            // exception the callback throws goes to handleThrowable.
            val success = result!!
            if (CrashShield.crashingObjects.contains(this)) {
                return
            }
            if (success) {
                try {
                    callback.onDownloaded(destination)
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(this, e)
                }
            } else {
                return
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
        }
    }

    fun downloadFile(vararg files: String?): Boolean? {
        if (CrashShield.crashingObjects.contains(this)) {
            return null
        }
        try {
            if (CrashShield.crashingObjects.contains(this)) {
                return null
            }
            try {
                return try {
                    val extUrl = URL(url)
                    // This connection supplies both the length and the bytes.
                    val connection = FirebasePerfUrlConnection.instrument(extUrl.openConnection()) as URLConnection
                    // contentLength is -1 when the server sends no length; the copy loop needs an
                    // exact byte count, so such downloads are refused with false.
                    val fileLength = connection.contentLength
                    if (fileLength < 0) {
                        (connection as? HttpURLConnection)?.disconnect()
                        return false
                    }
                    val `is` = DataInputStream(connection.getInputStream())
                    // If the output file cannot be opened, the input stream is closed before the
                    // error is rethrown; an Exception is then caught below and turns into false.
                    val fos = try {
                        DataOutputStream(FileOutputStream(destination))
                    } catch (e: Throwable) {
                        `is`.close()
                        throw e
                    }
                    try {
                        val buffer = ByteArray(8192)
                        var remaining = fileLength
                        while (remaining > 0) {
                            // Each read asks for at most the buffer size or the bytes still owed,
                            // whichever is smaller, so no more than contentLength bytes are
                            // written; for 20000 bytes the requests are capped at 8192, 8192 and
                            // then 3616.
                            val read = `is`.read(buffer, 0, minOf(buffer.size, remaining))
                            // A stream that ends before contentLength bytes have arrived raises
                            // EOFException, which the catch below turns into false.
                            if (read < 0) {
                                throw EOFException()
                            }
                            fos.write(buffer, 0, read)
                            remaining -= read
                        }
                        fos.flush()
                    } finally {
                        // The finally block closes both streams on success and on failure.
                        `is`.close()
                        fos.close()
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(this, e)
                return null
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
            return null
        }
    }
}
