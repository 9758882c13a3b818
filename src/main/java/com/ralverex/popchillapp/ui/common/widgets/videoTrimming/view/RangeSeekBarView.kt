/*
 * Draws a two-thumb trim bar: shaded overlays cover the area outside the chosen range, and the
 * left and right thumb bitmaps are drawn on top. Each thumb keeps a pixel x and a percent, which
 * are converted in both directions using trackWidth and thumbWidth. setThumbX turns x into a
 * percent and notifies listeners, while setThumbValue turns a percent into x silently. trackWidth
 * is only known after onMeasure, and the first measure also places the thumbs at 0 and 100 percent
 * and fires onInitialized. A press picks a thumb, each drag moves it with clamping against the
 * other thumb and the track ends, and press, value change and release are reported to listeners.
 */
package com.ralverex.popchillapp.ui.common.widgets.videoTrimming.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ralverex.popchillapp.R
import java.util.Vector
import unnamed.DrawableUtils
import unnamed.RangeSeekListener
import unnamed.SeekThumb

/**
 * A rangeSeekBar view with exactly 2 thumbs
 */
class RangeSeekBarView(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {
    /**
     * Null means no listener is notified; each callback walks the list in insertion order.
     */
    var listeners: ArrayList<RangeSeekListener>? = null

    lateinit var thumbs: List<SeekThumb>
    private val thumbHeight: Float
    private val thumbWidth: Float

    private val maxValue = 100f // max value from thumb

    // Minimum distance kept between the thumbs
    private var minGap = 0f

    private val overlayPaint = Paint()
    private var viewWidth = 0

    // Width the thumbs can travel over (view width minus thumb width)
    private var trackWidth = 0f
    private val barHeight: Int

    /**
     * Holds the index of the pressed thumb, which equals its list position because init sets index
     * from the loop counter. It is -1 after a press that hits no thumb.
     */
    private var activeThumbIndex = 0
    /**
     * True from construction until the first onMeasure, which uses it to place the thumbs once.
     */
    private var needsLayoutInit = false

    init {
        val linePaint = Paint()

        linePaint.apply {
            color = context.getColor(R.color.colorWhite)
            isAntiAlias = true
            alpha = 200
        }

        thumbs = Vector<SeekThumb>().apply {
            for (i in 0..1) {
                val thumb = SeekThumb().apply {
                    index = i
                }
                if (i == 0) {
                    thumb.bitmap = DrawableUtils.toBitmap(context.getDrawable(R.drawable.ic_thumb_left)!!)
                    thumb.width = thumb.bitmap!!.width.toFloat()
                    thumb.height = thumb.bitmap!!.height.toFloat()
                } else {
                    thumb.bitmap = DrawableUtils.toBitmap(context.getDrawable(R.drawable.ic_thumb_right)!!)
                    thumb.width = thumb.bitmap!!.width.toFloat()
                    thumb.height = thumb.bitmap!!.height.toFloat()
                }
                add(thumb)
            }
        }

        // Only thumb 0's bitmap size is read here, and it is used for both thumbs in all later
        // geometry.
        thumbWidth = thumbs[0].width
        thumbHeight = thumbs[0].height
        barHeight = context.resources.getDimensionPixelOffset(R.dimen.trim_height)

        setFocusable(true)
        setFocusableInTouchMode(true)
        needsLayoutInit = true
        val commonRangeColorOverlay = context.getColor(R.color.colorOverlay)
        overlayPaint.apply {
            isAntiAlias = true
            color = commonRangeColorOverlay
            alpha = 177 // 70%
        }
    }

    /**
     * Moves one thumb along with the dragged one so that
     * they stay [minGap] apart
     */
    fun pushThumbs(
        first: SeekThumb,
        second: SeekThumb,
        delta: Float,
        isLeft: Boolean
    ) {
        // Acts only when the left thumb moves left or the right thumb moves right, and only if the
        // resulting distance falls below minGap; the other thumb goes through setThumbX so listeners
        // hear of it too.
        if (isLeft && delta < 0) {
            // For example, with minGap 50, first.x 200, second.x 220 and delta -10, distance is
            // 220 - 190 = 30, so second moves to 190 + 50 = 240. While minGap keeps its initial 0,
            // this branch runs only when the thumbs already cross.
            val distance = second.x - (first.x + delta)
            if (distance < minGap) {
                second.x = first.x + delta + minGap
                setThumbX(1, second.x)
            }
        } else if (!isLeft && delta > 0) {
            val distance = second.x + delta - first.x
            if (distance < minGap) {
                first.x = second.x + delta - minGap
                setThumbX(0, first.x)
            }
        }
    }

    /**
     * Listeners receive only the view; index and point are not passed on.
     */
    private fun notifyThumbReleased(view: RangeSeekBarView?, index: Int, point: Float) {
        listeners?.forEach { listener ->
            listener.onReleased(view)
        }
    }

    /**
     * set `x` in `seekThumb`with `numberIndex`
     */
    fun setThumbX(numberIndex: Int, x: Float) {
        thumbs.get(numberIndex).x = x
        if (numberIndex < this.thumbs.size && this.thumbs.isNotEmpty()) {
            val thumb = this.thumbs.get(numberIndex)
            // The raw share x / trackWidth is stretched by the thumb width. With trackWidth 900
            // and thumbWidth 100, the left thumb at x 450 gives point 50 and value 50 + 50·100/900
            // ≈ 55.6, and the right thumb at x 450 gives 50 − 50·100/900 ≈ 44.4. The left thumb at
            // 0 yields 0, and the right thumb at trackWidth yields 100.
            val xToValueMin00 = thumb.x * 100
            val point = xToValueMin00 / trackWidth
            var value: Float
            if (numberIndex == 0) {
                val pointLeft = point * thumbWidth
                value = point + (pointLeft / 100) * 100 / trackWidth
            } else {
                val pointLeft = (maxValue - point) * thumbWidth
                value = point - (pointLeft / 100) * 100 / trackWidth
            }

            thumb.percent = value

            // Fires on every call, including the call pushThumbs makes for the other thumb during
            // a drag.
            listeners?.forEach { listener ->
                listener.onValueChanged(this, numberIndex, value)
            }
        }
        invalidate()
    }

    /**
     * set `value`in `seekThumb`with `numberIndex`
     */
    fun setThumbValue(numberIndex: Int, value: Float) {
        thumbs.get(numberIndex).percent = value
        if (numberIndex < thumbs.size && this.thumbs.isNotEmpty()) {
            val seekThumb = this.thumbs.get(numberIndex)
            val percent = seekThumb.percent
            // The percent maps linearly onto the track and is then shifted by the thumb width.
            // With trackWidth 900, thumbWidth 100 and 50 percent, x is 450, so the left thumb
            // lands at 400 and the right thumb at 500. No listener is told.
            val x = percent * this.trackWidth / 100f
            seekThumb.x =
                    if (numberIndex == 0) x - percent * this.thumbWidth / 100f else x + (maxValue - percent) * this.thumbWidth / 100f
        }
        invalidate()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (this.thumbs.isNotEmpty()) {
            for (seekThumb in this.thumbs) {
                val number = seekThumb.index
                val left: Float
                val x = seekThumb.x

                if (number == 0) {
                    // The left overlay spans from thumbWidth to the left thumb's right edge; at x
                    // 0 with no left padding, nothing is drawn.
                    left = x + paddingLeft
                    if (left > 0f) {
                        canvas.drawRect(
                            Rect(
                                thumbWidth.toInt(),
                                0,
                                (left + thumbWidth).toInt(),
                                barHeight
                            ), overlayPaint
                        )
                    }
                } else {
                    // The right overlay spans from the right thumb's left edge to viewWidth minus
                    // thumbWidth. It is skipped once the thumb sits at trackWidth with no right
                    // padding.
                    left = x - paddingRight
                    if (left < this.trackWidth) {
                        canvas.drawRect(
                            Rect(
                                left.toInt(),
                                0,
                                (viewWidth - thumbWidth).toInt(),
                                barHeight
                            ), overlayPaint
                        )
                    }
                }
            }
        }

        // Bitmaps are drawn in a second pass so both thumbs sit above both overlays.
        if (this.thumbs.isNotEmpty()) {
            for (seekThumb in thumbs) {
                val number = seekThumb.index
                val bitmap = seekThumb.bitmap
                if (number == 0) {
                    if (bitmap != null)
                        canvas.drawBitmap(bitmap, seekThumb.x + paddingLeft, 0f, null)
                } else if (bitmap != null) {
                    canvas.drawBitmap(bitmap, seekThumb.x - paddingRight, 0f, null)
                }

            }
        }

    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val width =
            paddingLeft + paddingRight + this.suggestedMinimumWidth
        this.viewWidth = View.resolveSizeAndState(width, widthSpec, 1)
        val height = paddingTop + paddingBottom + this.thumbHeight.toInt() + barHeight
        var trackHeight = View.resolveSizeAndState(height, heightSpec, 1)
        setMeasuredDimension(this.viewWidth, trackHeight)
        // Recomputed on every measure; existing thumb x values are not rescaled when it changes.
        this.trackWidth = (viewWidth - this.thumbWidth)

        // Only the first measure places the thumbs: thumb 0 at x 0 and percent 0, thumb 1 at x
        // trackWidth and percent 100. Then onInitialized fires.
        if (this.needsLayoutInit) {
            val thumbCount = this.thumbs.size
            for (index in 0 until thumbCount) {
                val seekThumb = this.thumbs[index]
                seekThumb.percent = (maxValue * index)
                seekThumb.x = (this.trackWidth * index)
            }
            val thumbValueX = this.thumbs[this.activeThumbIndex]
            val percent = thumbValueX.percent
            this.listeners?.forEach { listener ->
                listener.onInitialized(this)
            }
            this.needsLayoutInit = false
        }

    }



    @SuppressLint("ClickableViewAccessibility")
    public override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventX = event.x
        when (event.action) {
            // 0, 1 and 2 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_MOVE.
            0 -> {
                this.activeThumbIndex = -1
                if (this.thumbs.isNotEmpty()) {
                    for (index in 0 until thumbs.size) {
                        val thumbRight = thumbs[index].x + thumbWidth
                        // A thumb is hit when the press falls within [x, x + thumbWidth]. If both
                        // thumbs cover the point, index 1 wins because the loop does not stop at
                        // the first match.
                        if (eventX >= this.thumbs[index].x && eventX <= thumbRight) {
                            this.activeThumbIndex = this.thumbs[index].index
                        }
                    }
                }
                if (this.activeThumbIndex != -1) {
                    val pressedThumb = this.thumbs[this.activeThumbIndex]
                    pressedThumb.lastTouchX = eventX
                    listeners?.forEach { listener ->
                        listener.onPressed(this)
                    }
                    // Returning true only on a thumb hit claims the gesture, so the later move and
                    // up events are delivered here.
                    return true
                }
            }
            1 -> {
                if (this.activeThumbIndex != -1) {
                    val releasedThumb = this.thumbs[this.activeThumbIndex]
                    val point = releasedThumb.percent
                    notifyThumbReleased(
                        this,
                        this.activeThumbIndex,
                        point
                    )
                    return true
                }
            }
            2 -> {
                val activeThumb = this.thumbs[this.activeThumbIndex]
                val otherThumb =
                    this.thumbs[if (this.activeThumbIndex == 0) 1 else 0]
                // lastTouchX advances only in the free-move branches, so after a clamp the next
                // delta is still measured from the last unclamped touch.
                val deltaX = eventX - activeThumb.lastTouchX
                val newX = activeThumb.x + deltaX
                if (this.activeThumbIndex == 0) {
                    // The left thumb stops flush against the right thumb's left edge. For example,
                    // with the right thumb at 500 and a width of 100, a drag to 420 sets the left
                    // thumb to 400. A drag to or past 0 pins it at 0.
                    if (newX + activeThumb.width >= otherThumb.x) {
                        activeThumb.x = (otherThumb.x - activeThumb.width)
                    } else if (newX <= 0f) {
                        activeThumb.x = 0f
                    } else {
                        pushThumbs(activeThumb, otherThumb, deltaX, true)
                        activeThumb.x = activeThumb.x + deltaX
                        activeThumb.lastTouchX = eventX
                    }
                } else {
                    // The right thumb stops one thumb width past the left thumb's x, so a left
                    // thumb at 300 with width 100 puts it at 400. A drag to or past trackWidth
                    // pins it at trackWidth.
                    if (newX <= otherThumb.x + otherThumb.width) {
                        activeThumb.x = otherThumb.x + activeThumb.width
                    } else if (newX >= trackWidth) {
                        activeThumb.x = trackWidth
                    } else {
                        pushThumbs(otherThumb, activeThumb, deltaX, false)
                        activeThumb.x = activeThumb.x + deltaX
                        activeThumb.lastTouchX = eventX
                    }
                }
                // Converts the final x into a percent and notifies onValueChanged, whether the
                // thumb moved freely or was clamped.
                setThumbX(this.activeThumbIndex, activeThumb.x)
                invalidate()
                return true

            }
        }
        return false
    }
}
