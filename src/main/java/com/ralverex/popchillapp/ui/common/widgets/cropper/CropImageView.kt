package com.ralverex.popchillapp.ui.common.widgets.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.DrawableUtils

/**
 * An image with a rectangular crop window over it. Dragging an edge or a corner moves it; the part
 * of the image inside the window is what [getCroppedImageAsync] hands to the crop listener.
 */
class CropImageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?)
    }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, bitmap: Bitmap?)
    }

    fun interface OnSetCropWindowChangeListener {
        fun onCropWindowChanged()
    }

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val window = CropWindow()
    private val paint = Paint().apply { style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 4f }
    private var bitmap: Bitmap? = null
    private var needCroppedImageAsyncAgain = false
    private var touchEnabled = true
    private var handle: CropWindowMoveHandler.TouchHandle? = null
    private var lastX = 0f
    private var lastY = 0f
    private var onSetImageUriComplete: OnSetImageUriCompleteListener? = null
    private var onCropImageComplete: OnCropImageCompleteListener? = null
    private var onCropWindowChanged: OnSetCropWindowChangeListener? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) { onSetImageUriComplete = listener }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) { onCropImageComplete = listener }

    fun setOnCropWindowChangedListener(listener: OnSetCropWindowChangeListener?) { onCropWindowChanged = listener }

    fun setNeedCroppedImageAsyncAgain(need: Boolean) { needCroppedImageAsyncAgain = need }

    fun setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }

    /** Shows [bitmap] turned upright as its [exif] says. */
    fun setImageBitmap(bitmap: Bitmap, exif: ExifInterface) {
        setBitmap(DrawableUtils.rotateBitmapByExif(bitmap, exif).bitmap ?: bitmap)
    }

    /** Loads [uri] off the main thread; the set-image listener hears how it went. */
    fun setImageUriAsync(uri: Uri) {
        val job = BitmapLoadingWorkerJob(context, this, uri)
        val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: GlobalScope
        scope.launch(Dispatchers.IO) { LoadBitmapCoroutine(job).run(this) }
    }

    internal fun onSetImageUriAsyncComplete(result: BitmapLoadingWorkerJob.Result) {
        result.bitmap?.let { setBitmap(it) }
        onSetImageUriComplete?.onSetImageUriComplete(this, result.uri, result.error)
        // A crop window asked for before the image was there is set now, once the image is laid out.
        if (result.bitmap != null && needCroppedImageAsyncAgain) {
            needCroppedImageAsyncAgain = false
            post { initCropWindow(this) }
        }
    }

    private fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        imageView.setImageBitmap(bitmap)
    }

    /** Where the image shows in this view. */
    private fun imageBounds(): RectF {
        val b = bitmap ?: return RectF()
        val rect = RectF(0f, 0f, b.width.toFloat(), b.height.toFloat())
        val matrix = Matrix().apply { setRectToRect(RectF(rect), RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER) }
        matrix.mapRect(rect)
        return rect
    }

    /** Crops the image to the window and hands the part to the crop listener; without an image or a window it does nothing. */
    fun getCroppedImageAsync() {
        val b = bitmap
        val bounds = imageBounds()
        if (b == null || window.rect.isEmpty || bounds.isEmpty) return
        val scale = b.width / bounds.width()
        val left = ((window.rect.left - bounds.left) * scale).toInt().coerceIn(0, b.width - 1)
        val top = ((window.rect.top - bounds.top) * scale).toInt().coerceIn(0, b.height - 1)
        val right = ((window.rect.right - bounds.left) * scale).toInt().coerceIn(left + 1, b.width)
        val bottom = ((window.rect.bottom - bounds.top) * scale).toInt().coerceIn(top + 1, b.height)
        onCropImageComplete?.onCropImageComplete(this, Bitmap.createBitmap(b, left, top, right - left, bottom - top))
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!window.rect.isEmpty) canvas.drawRect(window.rect, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled || window.rect.isEmpty) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                handle = window.getTouchHandle(event.x, event.y, false) ?: return false
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> handle?.let {
                CropWindowMoveHandler.move(window.rect, it, event.x - lastX, event.y - lastY, imageBounds(), MIN_WINDOW)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (handle != null) {
                handle = null
                onCropWindowChanged?.onCropWindowChanged()
            }
        }
        return true
    }

    companion object {
        private const val MIN_WINDOW = 48f

        /**
         * Puts the crop window over the whole image and tells the window listener, once: the screen's
         * own call and the one after a late image load may both come, and each would search again.
         */
        fun initCropWindow(view: CropImageView) {
            if (!view.window.rect.isEmpty) return
            val bounds = view.imageBounds()
            if (bounds.isEmpty) {
                view.needCroppedImageAsyncAgain = true
                return
            }
            view.window.rect.set(bounds)
            view.invalidate()
            view.onCropWindowChanged?.onCropWindowChanged()
        }
    }
}
