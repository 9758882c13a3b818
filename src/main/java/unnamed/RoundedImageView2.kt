/*
 * An image view that clips its content to a rounded rectangle, can draw a border inside that
 * outline, and sets its height from the image's aspect ratio. While no ratio is known, loadImage
 * sends the Glide result to a custom target. That target reads the drawable's size and calls
 * setSourceSize, which stores the ratio and requests layout. onMeasure then derives the height
 * from the width. Later loads go straight into the view and are downscaled when the image is wider
 * than the screen.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

open class RoundedImageView2(context: Context) : AppCompatImageView(context, null, 0), StrokeAndRadiusStyleable {
    private val clipPath: Path = Path()
    private val bounds: RectF = RectF()
    open var radius = 0f
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.STROKE
    }

    /**
     * Width divided by height of the last image with a positive size; it stays 0 until one is
     * known.
     */
    private var aspectRatio = 0f
    private var imageWidth = 0
    private var imageHeight = 0

    /**
     * Outside sizing rules. While this is null, onMeasure keeps the default measurement.
     */
    var viewParams: ViewParams? = null

    override fun setRadiusIntSize(radiusResId: Int) {
        radius = context.resources.toPixels(radiusResId)
        invalidate()
    }

    override fun setStroke(widthResId: Int, colorResId: Int) {
        strokePaint.color = colorResId
        strokePaint.strokeWidth = context.resources.toPixels(widthResId)
        invalidate()
    }

    @SuppressLint("CheckResult")
    fun loadImage(imageUrl: String) {
        var builder = Glide.with(this)
            .load(imageUrl)

        // The size is known only after an earlier image has gone through setSourceSize.
        if (imageWidth > 0 && imageHeight > 0) {
            val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics
                metrics.bounds.width()
            } else {
                @Suppress("DEPRECATION")
                context.resources.displayMetrics.widthPixels
            }

            // Images wider than the screen are downscaled to the screen width.
            if (imageWidth > screenWidth) {
                val targetWidth = screenWidth
                // For example, a 2000×1000 image (ratio 2) on a 1080 px wide screen is requested
                // at 1080×540.
                val targetHeight = (targetWidth / aspectRatio).toInt()
                builder = builder.override(targetWidth, targetHeight)
                println("++ override width=$targetWidth, height=$targetHeight, url=$imageUrl")
            }
        }

        when {
            // With a known ratio the image is set on the view directly. Otherwise the custom
            // target measures it first.
            aspectRatio > 0 -> builder.into(this)
            else -> builder.into(object: ImageTarget<ImageView, Drawable>(this) {
                override fun onResourceReady(resource: Drawable) {
                    var width = 0
                    var height = 0

                    // Any other drawable type leaves width and height at 0, and setSourceSize
                    // ignores that.
                    when (resource) {
                        is BitmapDrawable -> {
                            width = resource.bitmap.width
                            height = resource.bitmap.height
                        }
                        is GifImageDrawable -> {
                            width = resource.intrinsicWidth
                            height = resource.intrinsicHeight
                        }
                    }

                    println("++ width=$width, height=$height, url=$imageUrl")

                    setSourceSize(width, height)
                    this@RoundedImageView2.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    private fun setSourceSize(width: Int, height: Int) {
        // Sizes that are not positive are dropped, so the ratio is never computed from a zero
        // height.
        if (width > 0 && height > 0) {
            imageWidth = width
            imageHeight = height
            aspectRatio = width.toFloat() / height
            requestLayout()
        }
    }

    override fun draw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        bounds.set(0f, 0f, width, height)
        clipPath.reset()
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)

        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(saveCount)

        if (strokePaint.strokeWidth > 0) {
            // The border rectangle is inset by half the stroke width so the stroke stays inside
            // the view. The radius shrinks by the same amount to follow the clip curve, so a
            // stroke of 4 with radius 12 draws at inset 2 with radius 10.
            val half = strokePaint.strokeWidth / 2f
            bounds.set(0f, 0f, getWidth().toFloat(), getHeight().toFloat())
            bounds.inset(half, half)
            canvas.drawRoundRect(bounds, radius - half, radius - half, strokePaint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears the will-not-draw flag so the draw pass runs for this view.
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (width != 0) {
            val params = viewParams
            if (params != null) {
                // A fixed width, or a flex width with value -1, keeps the default measurement.
                if (params.widthDimension().type == DimensionFactory.Fixed ||
                    (params.widthDimension().type == DimensionFactory.Flex && params.widthDimension().value == -1)
                ) return

                // Height follows the image's aspect ratio.
                if (aspectRatio != 0f) {
                    // For example, width 1080 with ratio 1.5 gives height 720, and that height is
                    // also written into layoutParams. The parent must supply MarginLayoutParams,
                    // or the cast fails.
                    val newHeight = (width / aspectRatio).toInt()
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.height = newHeight

                    setMeasuredDimension(width, layoutParams.height)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Hidden while lying completely outside the parent horizontally.
        val visibility = if (x <= -width || x >= (parent as View).width) View.GONE else View.VISIBLE
        // Posting moves the visibility change out of the current size-change callback.
        post { this.visibility = visibility }
    }
}
