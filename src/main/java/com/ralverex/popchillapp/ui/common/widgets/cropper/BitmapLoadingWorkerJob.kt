package com.ralverex.popchillapp.ui.common.widgets.cropper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/** One load of [uri] for [view], sampled to about the view's size; LoadBitmapCoroutine delivers its [Result]. */
internal class BitmapLoadingWorkerJob(val context: Context, private val view: CropImageView, val uri: Uri) {
    val reqWidth = view.resources.displayMetrics.widthPixels
    val reqHeight = view.resources.displayMetrics.heightPixels

    class Result(
        val uri: Uri,
        val bitmap: Bitmap?,
        val loadSampleSize: Int,
        val degreesRotated: Int,
        val flipHorizontally: Boolean,
        val flipVertically: Boolean,
        val error: Exception?,
    )

    fun deliverResult(result: Result) = view.onSetImageUriAsyncComplete(result)
}
