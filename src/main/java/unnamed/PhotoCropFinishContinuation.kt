/*
 * Crops each photo in the editor state to its crop rectangle, or to a centered square, and undoes
 * EXIF rotation and mirroring. It then scales the result to 800×800 and writes it as a JPEG. The
 * outer run does this work on the view model's dispatcher. It posts Finished with the output
 * paths, or logs the error and posts OutputFailed; cancellation is rethrown. The inner class maps
 * each crop from displayed coordinates onto the stored pixel grid, picks a power-of-two sample
 * size and, when the platform decoder allows, decodes only that region.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class PhotoCropFinishContinuation(
    private val viewModel: PhotoCropEditorViewModel,
    private val editorState: EditorState,
) {
    suspend fun run() {
        val eventHandler = viewModel.events
        val isBusy = viewModel.isBusy
        try {
            // All decoding and file writing happen here, so an exception on any photo aborts the
            // whole batch and no partial path list is posted.
            val outputPaths = withContext(viewModel.dispatcher) {
                PhotoCropOutputsContinuation(viewModel, editorState).run()
            }

            eventHandler.post(CopyStatus.Finished(outputPaths))
        } catch (exception: CancellationException) {
            // Rethrown ahead of the generic catch so that cancellation is not reported as
            // OutputFailed.
            throw exception
        } catch (exception: Exception) {
            AppLogger.error("Failed to write cropped photos", exception)
            eventHandler.post(CopyStatus.OutputFailed)
        } finally {
            // Runs on success, failure and cancellation, so the busy flag is always cleared.
            isBusy.value = false
        }
    }

    private class PhotoCropOutputsContinuation(
        private val viewModel: PhotoCropEditorViewModel,
        private val editorState: EditorState,
    ) {
        suspend fun run(): List<String> {
            val outputPaths = mutableListOf<String>()

            for (photo in editorState.photos) {
                // Every photo must be Ready here, because the cast throws otherwise. A photo
                // without a crop gets the centered square of its ready width and height.
                val readyContent = photo.state as ImageCopyState.Ready
                val crop = when (val state = photo.state) {
                    is ImageCopyState.Ready -> photo.crop ?: centerSquare(state.width, state.height)
                    ImageCopyState.Pending -> null
                } ?: centerSquare(readyContent.width, readyContent.height)

                val sourceFile = File(readyContent.localPath)
                val destinationFile = viewModel.fileStore.newFile("photo_editor_output")
                // With inJustDecodeBounds, only the header is read, which gives the stored width
                // and height without allocating pixels.
                val bounds = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(sourceFile.absolutePath, bounds)
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                    ErrorLogger2.fail(sourceFile.absolutePath, "Cannot read image size: ")
                }

                // Any orientation outside 2 to 8 gives rotation 0 and no mirroring, which leaves
                // the crop unchanged.
                val orientation = ExifReader(sourceFile.absolutePath).getInt(1, "Orientation")
                val rotation = rotationFor(orientation)
                // For 90 and 270 degrees, the displayed image has its width and height swapped
                // relative to the stored file.
                val (displayWidth, displayHeight) = if (rotation == 90f || rotation == 270f) {
                    bounds.outHeight to bounds.outWidth
                } else {
                    bounds.outWidth to bounds.outHeight
                }
                // Maps the crop from displayed coordinates back to stored pixels. Example: at 180
                // degrees on a 4000×3000 file, the crop 0,0–1000,1000 becomes 3000,2000–4000,3000.
                val displayRect = when (rotation) {
                    90f -> CropRect(
                        left = crop.top,
                        top = bounds.outHeight - crop.right,
                        right = crop.bottom,
                        bottom = bounds.outHeight - crop.left,
                    )
                    180f -> CropRect(
                        left = bounds.outWidth - crop.right,
                        top = bounds.outHeight - crop.bottom,
                        right = bounds.outWidth - crop.left,
                        bottom = bounds.outHeight - crop.top,
                    )
                    270f -> CropRect(
                        left = bounds.outWidth - crop.bottom,
                        top = crop.left,
                        right = bounds.outWidth - crop.top,
                        bottom = crop.right,
                    )
                    else -> crop
                }
                // EXIF orientations that mirror the image horizontally before rotating.
                val flipX = orientation == 2 ||
                    orientation == 7 ||
                    orientation == 4 ||
                    orientation == 5
                // Mirroring reflects left and right across the stored width after the rotation has
                // been mapped.
                val region = if (flipX) {
                    CropRect(
                        left = bounds.outWidth - displayRect.right,
                        top = displayRect.top,
                        right = bounds.outWidth - displayRect.left,
                        bottom = displayRect.bottom,
                    )
                } else {
                    displayRect
                }
                val cropWidth = region.right - region.left
                val cropHeight = region.bottom - region.top
                // The sample size doubles while the longer side would still be at least 800 after
                // the next halving. Example: a 3500 px side goes from 1 to 2 (1750) to 4 (875); 8
                // would give 437, so 4 is used.
                val largestSide = maxOf(cropWidth, cropHeight)
                var sampleSize = 1
                while (largestSide / (sampleSize * 2) >= 800) {
                    sampleSize *= 2
                }
                // If creating the region decoder throws an IOException, the code falls back to
                // decoding the whole image with the same sample size.
                val decoder = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        BitmapRegionDecoder.newInstance(sourceFile.absolutePath)
                    } else {
                        @Suppress("DEPRECATION")
                        BitmapRegionDecoder.newInstance(sourceFile.absolutePath, false)
                    }
                } catch (exception: IOException) {
                    AppLogger.warn(
                        "Region decoder unsupported, decoding whole image: ${sourceFile.absolutePath}",
                        exception,
                    )
                    null
                }
                val cropped = if (decoder == null) {
                    val decodeOptions = BitmapFactory.Options().apply {
                        inSampleSize = sampleSize
                    }
                    val source = BitmapFactory.decodeFile(sourceFile.absolutePath, decodeOptions)
                        ?: ErrorLogger2.fail(sourceFile.absolutePath, "Cannot decode image: ")
                    // In the fallback, the region is divided by sampleSize and clamped so the
                    // subset lies inside the sampled bitmap and measures at least 1 px on each
                    // side.
                    val left = (region.left / sampleSize).coerceIn(0, source.width - 1)
                    val top = (region.top / sampleSize).coerceIn(0, source.height - 1)
                    // createBitmap can return the source itself, so the source is recycled only
                    // when a new bitmap comes back.
                    Bitmap.createBitmap(
                        source,
                        left,
                        top,
                        (cropWidth / sampleSize).coerceIn(1, source.width - left),
                        (cropHeight / sampleSize).coerceIn(1, source.height - top),
                    ).also { result ->
                        if (result !== source) source.recycle()
                    }
                } else {
                    try {
                        val decodeOptions = BitmapFactory.Options().apply {
                            inSampleSize = sampleSize
                        }
                        // decodeRegion takes full-resolution coordinates and applies inSampleSize
                        // itself. A null result becomes an IOException, and the finally block
                        // recycles the decoder in either case.
                        decoder.decodeRegion(
                            Rect(
                                region.left,
                                region.top,
                                region.right,
                                region.bottom,
                            ),
                            decodeOptions,
                        ) ?: throw IOException("Cannot decode region $region: ${sourceFile.absolutePath}")
                    } finally {
                        decoder.recycle()
                    }
                }
                // The matrix applies the mirror first and then the rotation, which turns the
                // stored pixels back into the displayed view.
                val oriented = if (flipX || rotation != 0f) {
                    Bitmap.createBitmap(
                        cropped,
                        0,
                        0,
                        cropped.width,
                        cropped.height,
                        Matrix().apply {
                            if (flipX) postScale(-1f, 1f)
                            postRotate(rotation)
                        },
                        true,
                    )
                } else {
                    cropped
                }
                // The output is always exactly 800×800, so a non-square crop is stretched to fit.
                val scaled = Bitmap.createScaledBitmap(
                    oriented,
                    800,
                    800,
                    true,
                )
                // use closes the stream even when compress throws.
                FileOutputStream(destinationFile).use { stream ->
                    scaled.compress(
                        Bitmap.CompressFormat.JPEG,
                        90,
                        stream,
                    )
                }
                // distinct keeps a bitmap from being recycled twice when oriented or scaled is the
                // same object as its input.
                listOf(cropped, oriented, scaled).distinct().forEach(Bitmap::recycle)

                outputPaths += destinationFile.absolutePath
            }

            return outputPaths
        }

        /**
         * Example: 4000×3000 gives size 3000, left 500 and top 0, which is the square
         * 500,0–3500,3000.
         */
        private fun centerSquare(width: Int, height: Int): CropRect {
            val size = minOf(width, height)
            val left = (width - size) / 2
            val top = (height - size) / 2
            return CropRect(
                left = left,
                top = top,
                right = left + size,
                bottom = top + size,
            )
        }

        // Maps an EXIF orientation value to the clockwise rotation in degrees.
        private fun rotationFor(orientation: Int): Float {
            // Orientations 4, 5 and 7 also mirror, as flipX shows, and 2 mirrors without any
            // rotation.
            return when (orientation) {
                3, 4 -> 180f
                5, 8 -> 270f
                6, 7 -> 90f
                else -> 0f
            }
        }
    }
}
