/*
 * Decodes a sampled bitmap for the job's uri at the job's requested size, then reads the image's
 * EXIF data to rotate or flip it, and hands a Result back to the job on the main dispatcher. It
 * checks for cancellation before and after decoding, and it returns without delivering anything if
 * the scope is no longer active. An exception thrown anywhere in the load is turned into a Result
 * with a null bitmap and zero sizes, and that Result is delivered the same way.
 */
package com.ralverex.popchillapp.ui.common.widgets.cropper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import unnamed.DrawableUtils
import androidx.exifinterface.media.ExifInterface

internal class LoadBitmapCoroutine(
    private val job: BitmapLoadingWorkerJob
) {
    suspend fun run(
        scope: CoroutineScope
    ) {
        val context = job.context
        val loadedUri = job.uri
        try {
            // Stops before the costly decode if the scope was already cancelled.
            if (!scope.isActive) {
                return
            }
            val loadResult = DrawableUtils.decodeSampledBitmap(
                context,
                loadedUri,
                job.reqWidth,
                job.reqHeight
            )
            // Decoding can take long, so the scope is checked again before any more work is done
            // or a result is posted.
            if (!scope.isActive) {
                return
            }
            val bitmap = loadResult.bitmap
            // a failure while reading the orientation leaves the bitmap unrotated
            val orientation = try {
                // A resolver that returns no stream also gives a null orientation.
                context.contentResolver.openInputStream(loadedUri).use {
                    if (it != null) ExifInterface(it) else null
                }
            } catch (e: Throwable) {
                null
            }
            val rotateResult = if (orientation != null) {
                DrawableUtils.rotateBitmapByExif(bitmap, orientation)
            } else {
                // Stands in for the no-EXIF case with 0 degrees and no flips, so the Result is
                // built the same way on both paths.
                DrawableUtils.RotateBitmapResult(bitmap, 0, false, false)
            }
            val result = BitmapLoadingWorkerJob.Result(
                loadedUri,
                rotateResult.bitmap,
                loadResult.sampleSize,
                rotateResult.degreesRotated,
                rotateResult.flipHorizontally,
                rotateResult.flipVertically,
                null
            )
            // deliverResult is always called on the main dispatcher, both for a success and for a
            // failure.
            withContext(Dispatchers.Main) {
                job.deliverResult(result)
            }
        } catch (e: Exception) {
            // The failure Result carries the exception, no bitmap, sample size 0 and no rotation.
            val result = BitmapLoadingWorkerJob.Result(loadedUri, null, 0, 0, false, false, e)
            withContext(Dispatchers.Main) {
                job.deliverResult(result)
            }
        }
    }
}
