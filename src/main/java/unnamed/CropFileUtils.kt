/*
 * Saves bitmaps as JPEGs in app-private storage, copies URI content into cache files, looks up a
 * media path for a URI, and builds a URI for sharing a File. createTempFileFromUri chooses a name
 * and extension, then relies on getCacheFile for the path and copyUriToFile for the bytes; a
 * failed copy deletes the partial file. getShareableUri tries a FileProvider URI under a
 * package-derived authority first, then falls back through several alternatives. The object keeps
 * no state beyond two constants and logs through AppLogger.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.FileAttribute
import java.util.UUID
import unnamed.AppLogger as Logger

object CropFileUtils {
    /**
     * JPEG quality on the 0–100 scale of Bitmap.compress, so output favours small size over
     * fidelity.
     */
    private const val IMAGE_COMPRESS_QUALITY = 25
    /**
     * Appended to the package name, so package "a.b" gives the authority
     * "a.b.cropper.fileprovider".
     */
    private const val AUTHORITY_SUFFIX = ".cropper.fileprovider"

    /**
     * Each call writes a new UUID-named file in the private "Images" directory. A null bitmap
     * throws NullPointerException after the empty file has been opened.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmapAsJpeg(context: Context, bitmap: Bitmap?): File {
        val contextWrapper = ContextWrapper(context)
        val directory = contextWrapper.getDir("Images", Context.MODE_PRIVATE)
        val imageFile = File(directory, UUID.randomUUID().toString() + ".jpg")
        FileOutputStream(imageFile).use { fos ->
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, IMAGE_COMPRESS_QUALITY, fos)
            fos.flush()
        }
        return imageFile
    }

    @JvmStatic
    fun copyUriToFile(context: Context, sourceUri: Uri, targetFile: File) {
        // A non-empty target is returned untouched, so a file left by an earlier call with the
        // same name wins over the URI's content.
        if (targetFile.exists() && targetFile.length() > 0) {
            return  // Already exists, no need to copy
        }

        try {
            // openInputStream may return null, which is turned into an IOException so the catch
            // below handles it like any read failure.
            val inputStream = context.contentResolver.openInputStream(sourceUri)
                ?: throw IOException("Cannot open input stream from URI: $sourceUri")

            inputStream.use {
                FileOutputStream(targetFile).use { outputStream ->
                    val buffer = ByteArray(8 * 1024)
                    var read: Int
                    while ((inputStream.read(buffer).also { read = it }) > 0) {
                        outputStream.write(buffer, 0, read)
                    }
                }
            }

            Logger.logger.info("Copied from URI to file: ${targetFile.absolutePath}, size: ${targetFile.length()} bytes")
        } catch (e: Exception) {
            // The partial file is deleted so that a later call does not see a non-empty target and
            // skip the copy; the original exception is then rethrown to the caller.
            Logger.logger.error("Failed to copy from URI: $sourceUri", e)
            targetFile.delete()
            throw e
        }
    }

    @JvmStatic
    fun getCacheFile(context: Context?, name: String): File {
        // A null context throws NullPointerException. Only a path is built and no file is created.
        val cacheDir = context!!.cacheDir
        return File(cacheDir, name)
    }

    @JvmStatic
    fun getRealPathFromUri(context: Context, contentUri: Uri): String {
        var cursor: Cursor? = null
        // Any failure, including a null cursor, an empty result or a null column value, yields an
        // empty string instead of an exception.
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)!!
        } catch (e: Exception) {
            Logger.logger.warn("getRealPathFromURI Exception : $e")
            ""
        } finally {
            cursor?.close()
        }
    }

    // Falls back step by step: provider URI, cached copy, manual content URI, external cache, plain file URI.
    @JvmStatic
    fun getShareableUri(context: Context, fromFile: File): Uri {
        val authorityId = context.packageName + AUTHORITY_SUFFIX
        try {
            Logger.logger.debug("AIC Try get URI for scope storage - content://")
            // This is the first choice. getUriForFile throws when the authority or the file's
            // location is not covered by the provider, which moves control to the fallbacks.
            val fileUri: Uri =
                FileProvider.getUriForFile(
                    context,
                    authorityId,
                    fromFile
                )

            return fileUri
        } catch (e: Exception) {
            try {
                Logger.logger.warn("AIC ${e.message}")
                Logger.logger.v(
                    "AIC ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
                )
                // The cache subdirectory is not created here. If it is missing, opening the output
                // stream throws and control passes to the manual-URI catch below.
                val localCacheDirectory = File(context.cacheDir, "CROP_LIB_CACHE")
                val newShareFile = File(localCacheDirectory, fromFile.name)
                var newShareFileInp: InputStream? = null
                var newShareFileOut: OutputStream? = null

                try {
                    try {
                        newShareFileInp = FileInputStream(fromFile)
                        newShareFileOut = FileOutputStream(newShareFile)

                        newShareFileInp.copyTo(newShareFileOut)

                        Logger.logger.debug("AIC Completed Android N+ file copy. Attempting to return the cached file")

                        val fileUri: Uri = FileProvider.getUriForFile(context, authorityId, newShareFile)

                        return fileUri
                    } catch (copyError: Exception) {
                        Logger.logger.warn("AIC ${copyError.message}")
                        Logger.logger.debug("AIC Trying to provide URI manually")
                        val uriString = "content://$authorityId/files/my_images/"

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val path = Paths.get(uriString)
                            Files.createDirectories(path, *arrayOf<FileAttribute<*>>())
                        } else {
                            val fileFolder = File(uriString)
                            if (!fileFolder.exists()) {
                                fileFolder.mkdirs()
                            }
                        }

                        val fileUri: Uri = Uri.parse(uriString + fromFile.name)
                        return fileUri
                    }
                } finally {
                    // This runs on every path out of the inner try, including the returns, so both
                    // streams are closed whether the copy succeeded or not.
                    newShareFileInp?.close()
                    newShareFileOut?.close()
                }
            } catch (fallbackError: Exception) {
                // Reached when anything in the copy branch throws, including the manual-URI
                // branch.
                Logger.logger.warn("AIC ${fallbackError.message}")

                // Only below API 29 (Q) is the external cache tried.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val localCache = context.externalCacheDir
                    try {
                        if (localCache != null) {
                            Logger.logger.debug("AIC Use External storage, do not work for OS 29 and above")
                            val fileUri: Uri =
                                Uri.fromFile(File(localCache.path, fromFile.absolutePath))
                            return fileUri
                        }
                    } catch (externalError: Exception) {
                        Logger.logger.warn("AIC ${externalError.message}")
                    }
                }

                Logger.logger.debug("AIC Try get URI using file://")
                val fileUri: Uri = Uri.fromFile(fromFile)
                return fileUri
            }
        }
    }

    @JvmStatic
    fun createTempFileFromUri(context: Context, uri: Uri): File {
        // Millisecond timestamps name the file, so two calls in the same millisecond share a name,
        // and the second copy is skipped once the first file is non-empty.
        val timeStamp = System.currentTimeMillis()
        var extension: String

        // Determine extension from URI
        if (uri.scheme != null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            val mimeType = context.contentResolver.getType(uri)
            extension = if (mimeType != null) {
                mime.getExtensionFromMimeType(mimeType) ?: "temp"
            } else {
                "temp"
            }
        } else {
            // getFileExtensionFromUrl returns an empty string when it finds no extension, which
            // the check below replaces with "temp".
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        }
        if (extension.isEmpty()) {
            extension = "temp"
        }

        val tempFile = getCacheFile(context, "Temp_$timeStamp.$extension")
        // Copy failures propagate to the caller, with the partial temp file already deleted.
        copyUriToFile(context, uri, tempFile)
        return tempFile
    }
}
