/*
 * Copies the content at a uri into a new file from the view model's file store and checks that the
 * file decodes as an image by reading only its bounds. It returns the file path with the size the
 * image has once its EXIF orientation is applied.
 */
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri

class CopyToLocalReady(
    private val viewModel: PhotoCropEditorViewModel,
    private val uriString: String
) {
    suspend fun run(): ImageCopyState.Ready {
        val fileStore = viewModel.fileStore
        val copiedFile = fileStore.createFile("photo_editor_source")
        fileStore.context.copyUriToFile(uri = Uri.parse(uriString), file = copiedFile)

        val bitmapOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(copiedFile.absolutePath, bitmapOptions)

        // A non-positive width or height means decoding failed, so the copied file is deleted and
        // error throws IllegalStateException.
        if (bitmapOptions.outWidth <= 0 || bitmapOptions.outHeight <= 0) {
            copiedFile.delete()
            error("Copied file is not a readable image: $uriString")
        }

        val exif = ExifReader(copiedFile.absolutePath)
        val orientation = exif.getInt(
            androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL,
            androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION
        )
        val width = bitmapOptions.outWidth
        val height = bitmapOptions.outHeight
        // Transverse and transpose also count as quarter turns and flip vertical as a half turn,
        // since the rotation is only used to decide whether the sides swap.
        val rotation = when (orientation) {
            androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90,
            androidx.exifinterface.media.ExifInterface.ORIENTATION_TRANSVERSE -> 90f

            androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180,
            androidx.exifinterface.media.ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180f

            androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270,
            androidx.exifinterface.media.ExifInterface.ORIENTATION_TRANSPOSE -> 270f

            else -> 0f
        }
        val isQuarterTurn = rotation == 90f || rotation == 270f
        // For a quarter turn the sides swap, e.g. a 4000x3000 file becomes width 3000 and height
        // 4000.
        val displayW = if (isQuarterTurn) height else width
        val displayH = if (isQuarterTurn) width else height

        return ImageCopyState.Ready(
            path = copiedFile.absolutePath,
            width = displayW,
            height = displayH
        )
    }
}
