/*
 * Builds a card-styled button that shows an icon and a text, reads its look from XML attributes,
 * and animates between two color sets when its checked state changes. The init block reads the
 * attributes, then initViews inflates the layout, applies the unchecked colors and places the icon
 * relative to the text. setChecked notifies the registered listeners first and then starts four
 * 300 ms color animations. ButtonTouchListener checks the button on touch down and fires the
 * stored click listener on touch up, so clicks pass through it rather than through the card's own
 * click handling.
 */
package com.ralverex.popchillapp.ui.common.widgets.imageRadioButton

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.card.MaterialCardView
import com.ralverex.popchillapp.R
import unnamed.BackgroundCheckedColorListener
import unnamed.BackgroundUncheckedColorListener
import unnamed.RadioButtonColorListener
import unnamed.RadioTextColorAnimator
import unnamed.RadioTintAnimatorListener
import unnamed.StrokeCheckedColorListener
import unnamed.StrokeUncheckedColorListener
import unnamed.TextCheckedColorListener

@SuppressLint("ClickableViewAccessibility")
class RadioImageButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0), ImageCheckable {

    /**
     * Set by the overridden setOnClickListener and only fired by ButtonTouchListener on ACTION_UP.
     */
    var mOnClickListener: OnClickListener? = null
    /**
     * Called after the internal handling for every touch event; its return value is ignored
     * because onTouch always returns true.
     */
    var mOnTouchListener: OnTouchListener? = null

    var drawableIcon: Drawable? = null
    /**
     * Position codes compared with the integer read from the icon_position attribute; any other
     * value adds no placement rules.
     */
    val TOP = 0
    val RIGHT = 1
    val BOTTOM = 2
    val LEFT = 3
    /**
     * Read once at construction; an empty string hides textView, and later assignments are not
     * copied into textView.
     */
    var text = "Title"
    /**
     * Pixel values: the text size is applied with COMPLEX_UNIT_PX, and the icon size sets both the
     * width and height of imageView.
     */
    private var textSize = 12f
    private var iconSize = 48f
    /**
     * Each color below is one end of a color animation started in setChecked; the unchecked values
     * are also the starting look set in initViews.
     */
    private var textColor = Color.GRAY
    private var textColorChecked = Color.BLACK
    private var iconTintUnchecked = Color.GRAY
    private var iconTintChecked = Color.BLACK
    private var backgroundColor = Color.WHITE
    private var backgroundColorChecked = Color.LTGRAY
    private var strokeColorChecked = Color.GRAY
    private var strokeColorUnchecked = Color.GRAY

    /**
     * Both are assigned in initViews during construction, from the inflated layout's text and
     * image ids.
     */
    lateinit var textView: TextView
    lateinit var imageView: AppCompatImageView
    /**
     * Scales by the display density: densityDpi 480 gives a factor of 3, so 8 dp becomes 24
     * px.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    private var iconPosition = TOP
    /**
     * Writing this field directly skips the listeners and animations; setChecked is the path that
     * runs them.
     */
    var mChecked = false
    /**
     * Listeners are called in the order they were added on every real state change.
     */
    private val checkedChangeListeners = ArrayList<ImageCheckable.ImageCheckableListener>()

    /**
     * This block sits after all the property initializers above. Kotlin runs initializers and init
     * blocks in textual order, so moving it higher would let the defaults overwrite the values
     * read from the attributes. readAttributes must run before initViews, which applies those
     * values.
     */
    init {
        readAttributes(attrs)
        initViews()
    }

    /**
     * A null listener is ignored, and adding the same listener twice makes it get called twice.
     */
    override fun addCheckedListener(buttonCheckListener: RadioImageGroup.ButtonCheckListener?) {
        if (buttonCheckListener != null) {
            checkedChangeListeners.add(buttonCheckListener)
        }
    }

    override fun removeCheckedListener(buttonCheckListener: RadioImageGroup.ButtonCheckListener?) {
        // Removes only the first matching entry.
        checkedChangeListeners.remove<ImageCheckable.ImageCheckableListener?>(buttonCheckListener)
    }

    private fun initViews() {
        // Inflating with attachToRoot true puts the layout's views inside this card, so both
        // lookups below search this card's children.
        val view = LayoutInflater.from(context).inflate(R.layout.radio_image_button_layout, this, true)
        textView = view.findViewById(R.id.text)
        imageView = view.findViewById(R.id.image)

        if (text != "") {
            textView.text = text
        } else {
            textView.visibility = GONE
        }

        // A flat card with a 1 dp stroke in the unchecked stroke color, a 12 dp corner radius and
        // 8 dp padding on every side.
        cardElevation = dpToPx(0).toFloat()
        strokeColor = strokeColorUnchecked
        strokeWidth = dpToPx(1)
        radius = dpToPx(12).toFloat()
        setCardBackgroundColor(backgroundColor)
        setContentPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))

        imageView.imageTintList = ColorStateList.valueOf(iconTintUnchecked)
        // The size is written into the existing params, which are read again and reassigned below
        // together with the placement rules.
        imageView.layoutParams.height = iconSize.toInt()
        imageView.layoutParams.width = iconSize.toInt()

        imageView.setImageDrawable(drawableIcon)

        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // These casts require the layout to place both views directly inside a RelativeLayout; any
        // other parent makes them throw.
        val imageViewParams = imageView.layoutParams as RelativeLayout.LayoutParams
        val textViewParams = textView.layoutParams as RelativeLayout.LayoutParams

        // With TOP the icon is pinned to the top center and the text sits under it. With RIGHT the
        // text sits at the left and the icon follows after its end.
        if (iconPosition == TOP) {
            imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            imageViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            textViewParams.addRule(RelativeLayout.BELOW, imageView.id)
            textViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        } else if (iconPosition == BOTTOM) {
            textViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            textViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            imageViewParams.addRule(RelativeLayout.BELOW, textView.id)
            imageViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        } else if (iconPosition == LEFT) {
            imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            imageViewParams.addRule(RelativeLayout.CENTER_VERTICAL)
            textViewParams.addRule(RelativeLayout.END_OF, imageView.id)
            textViewParams.addRule(RelativeLayout.CENTER_VERTICAL)
        } else if (iconPosition == RIGHT) {
            textViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            textViewParams.addRule(RelativeLayout.CENTER_VERTICAL)
            imageViewParams.addRule(RelativeLayout.END_OF, textView.id)
            imageViewParams.addRule(RelativeLayout.CENTER_VERTICAL)
        }

        // Assigning the params back makes the view lay itself out again with the new rules.
        imageView.layoutParams = imageViewParams
        textView.layoutParams = textViewParams

        // The View's own setOnTouchListener would replace this handler, so an extra touch callback
        // belongs in mOnTouchListener instead.
        setOnTouchListener(ButtonTouchListener())
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // The typed array is recycled in finally, even if reading an attribute throws.
        context.obtainStyledAttributes(attrs, R.styleable.RadioImageButton, 0, 0).run {
            try {
                // A missing text attribute becomes an empty string, which initViews treats as
                // hidden text.
                text = if (getString(R.styleable.RadioImageButton_image_radio_button_text) != null) getString(R.styleable.RadioImageButton_image_radio_button_text) ?: "" else ""
                drawableIcon = getDrawable(R.styleable.RadioImageButton_image_radio_button_icon)
                // With no attribute set, 14 sp is converted to pixels using the display metrics;
                // the icon size falls back to 24 dp in pixels.
                textSize = getDimension(R.styleable.RadioImageButton_image_radio_button_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics))
                iconSize = getDimension(R.styleable.RadioImageButton_image_radio_button_icon_size, dpToPx(24).toFloat())

                textColor = getColor(R.styleable.RadioImageButton_image_radio_button_text_color, Color.GRAY)
                textColorChecked = getColor(R.styleable.RadioImageButton_image_radio_button_text_color_checked, Color.BLACK)

                iconTintUnchecked = getColor(R.styleable.RadioImageButton_image_radio_button_icon_tint_unchecked, Color.GRAY)
                iconTintChecked = getColor(R.styleable.RadioImageButton_image_radio_button_icon_tint_checked, Color.BLACK)

                backgroundColor = getColor(R.styleable.RadioImageButton_image_radio_button_background_color, Color.WHITE)
                backgroundColorChecked = getColor(R.styleable.RadioImageButton_image_radio_button_background_color_checked, Color.LTGRAY)

                strokeColorChecked = getColor(R.styleable.RadioImageButton_image_radio_button_stroke_color_checked, Color.GRAY)
                strokeColorUnchecked = getColor(R.styleable.RadioImageButton_image_radio_button_stroke_color_unchecked, Color.LTGRAY)

                // Must be one of the codes 0 to 3 declared above; the default is TOP.
                iconPosition = getInteger(R.styleable.RadioImageButton_image_radio_button_icon_position, TOP)
            } finally {
                recycle()
            }
        }
    }

    override fun isChecked(): Boolean = mChecked

    /**
     * Does nothing when the state is unchanged. Listeners run before the animations, so the
     * group's listener may uncheck another button while this call is still running.
     */
    override fun setChecked(checked: Boolean) {
        if (mChecked != checked) {
            mChecked = checked
            if (checkedChangeListeners.isNotEmpty())
                for (index in checkedChangeListeners.indices)
                    checkedChangeListeners[index].onChecked(this)

            if (mChecked) {
                // Going to checked, each of the four colors animates from its unchecked value to
                // its checked value over 300 ms, and the listener classes apply each step to this
                // button.
                ValueAnimator.ofArgb(iconTintUnchecked, iconTintChecked).apply {
                    duration = 300
                    addUpdateListener(RadioTintAnimatorListener(this@RadioImageButton))
                }.start()

                ValueAnimator.ofArgb(strokeColorUnchecked, strokeColorChecked).apply {
                    duration = 300
                    addUpdateListener(StrokeCheckedColorListener(this@RadioImageButton))
                }.start()

                ValueAnimator.ofArgb(textColor, textColorChecked).apply {
                    duration = 300
                    addUpdateListener(TextCheckedColorListener(this@RadioImageButton))
                }.start()

                ValueAnimator.ofArgb(backgroundColor, backgroundColorChecked).apply {
                    duration = 300
                    addUpdateListener(BackgroundCheckedColorListener(this@RadioImageButton))
                }.start()
            } else {
                // Going to unchecked, the same four colors run the other way, from their checked
                // values back to their unchecked values.
                ValueAnimator.ofArgb(iconTintChecked, iconTintUnchecked).apply {
                    duration = 300
                    addUpdateListener(RadioButtonColorListener(this@RadioImageButton))
                }.start()

                ValueAnimator.ofArgb(strokeColorChecked, strokeColorUnchecked).apply {
                    duration = 300
                    addUpdateListener(StrokeUncheckedColorListener(this@RadioImageButton))
                }.start()

                ValueAnimator.ofArgb(textColorChecked, textColor).apply {
                    duration = 300
                    addUpdateListener(RadioTextColorAnimator(this@RadioImageButton))
                }.start()

                ValueAnimator.ofArgb(backgroundColorChecked, backgroundColor).apply {
                    duration = 300
                    addUpdateListener(BackgroundUncheckedColorListener(this@RadioImageButton))
                }.start()
            }
        }
    }

    override fun toggle() {
        // Goes through the setter, so listeners and animations run just as for any other change.
        isChecked = !mChecked
    }

    /**
     * The listener is not handed to the View, so it fires only from ButtonTouchListener on
     * ACTION_UP.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mOnClickListener = l
    }

    /**
     * A touch down only ever checks the button; unchecking comes from setChecked(false), for
     * example from the group. Returning true consumes every event.
     */
    inner class ButtonTouchListener : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isChecked = true
                }
                MotionEvent.ACTION_UP -> {
                    mOnClickListener?.onClick(this@RadioImageButton)
                }
            }
            mOnTouchListener?.onTouch(v, event)
            return true
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
