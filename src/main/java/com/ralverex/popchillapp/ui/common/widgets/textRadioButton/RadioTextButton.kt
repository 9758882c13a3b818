/*
 * Card-shaped radio button with one line of text. When it is checked, its stroke, text and
 * background fade from the unchecked colors to the checked ones over 300 ms. Text, size and colors
 * are read from XML attributes in init, and setupViews then applies them to the inflated layout. A
 * touch-down checks the card and notifies each registered OnChildCheckedListener, which lets a
 * group uncheck the other cards; a touch-up fires the stored click listener. Touch only checks the
 * card; toggle or setChecked(false) unchecks it.
 */
package com.ralverex.popchillapp.ui.common.widgets.textRadioButton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralverex.popchillapp.R
import unnamed.RadioCheckable

class RadioTextButton(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs, 0), RadioCheckable {

    /**
     * Read by isChecked; setChecked compares against it so that a change to the same state does
     * nothing.
     */
    var mChecked = false

    /**
     * If the text is still empty after loadAttributes, setupViews hides the TextView.
     */
    var text: String = "Title"
    /**
     * Holds pixels, not sp: loadAttributes converts its default to pixels, and setupViews applies
     * the value with COMPLEX_UNIT_PX so it is not scaled twice.
     */
    private var textSize: Float = 12f
    private var textColor = Color.GRAY
    private var checkedTextColor = Color.BLACK

    private var backgroundColor = Color.WHITE
    private var checkedBackgroundColor = Color.LTGRAY

    private var checkedStrokeColor = Color.GRAY
    private var strokeColor = Color.GRAY

    private lateinit var textView: TextView

    /**
     * Holds the listener passed to setOnClickListener instead of the View click mechanism;
     * TouchHandler calls it on ACTION_UP, after the card has already been checked on ACTION_DOWN.
     */
    var mOnClickListener: OnClickListener? = null
    /**
     * Gets every touch event after TouchHandler's own handling; its return value is ignored.
     */
    var mOnTouchListener: OnTouchListener? = null

    /**
     * Duplicates are kept, so a listener added twice is called twice for each change.
     */
    private val listeners = ArrayList<RadioCheckable.OnChildCheckedListener>()

    /**
     * Runs after the field initializers above, so the loaded attributes replace those defaults;
     * setupViews must follow loadAttributes because it reads the text and colors.
     */
    init {
        loadAttributes(attrs)
        setupViews()
    }

    private fun loadAttributes(attrs: AttributeSet?) {

        // Reads the RadioImageButton styleable with no default style attribute or resource, so
        // only values on the element or its style apply.
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.RadioImageButton, 0, 0)

        try {
            text = if (attributeArray.getString(R.styleable.RadioImageButton_image_radio_button_text) != null)
                // A missing attribute gives an empty string, which hides the label.
                attributeArray.getString(R.styleable.RadioImageButton_image_radio_button_text) ?: "" else ""

            // getDimension returns pixels; the 14sp fallback is converted with the display's font
            // scale, e.g. 14sp at a scaled density of 3 gives 42px.
            textSize = attributeArray.getDimension(
                R.styleable.RadioImageButton_image_radio_button_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
            )
            textColor = attributeArray.getColor(R.styleable.RadioImageButton_image_radio_button_text_color, Color.GRAY)
            checkedTextColor =
                attributeArray.getColor(R.styleable.RadioImageButton_image_radio_button_text_color_checked, Color.BLACK)

            backgroundColor =
                attributeArray.getColor(R.styleable.RadioImageButton_image_radio_button_background_color, Color.WHITE)
            checkedBackgroundColor = attributeArray.getColor(
                R.styleable.RadioImageButton_image_radio_button_background_color_checked,
                Color.LTGRAY
            )

            checkedStrokeColor =
                attributeArray.getColor(R.styleable.RadioImageButton_image_radio_button_stroke_color_checked, Color.GRAY)
            strokeColor =
                attributeArray.getColor(R.styleable.RadioImageButton_image_radio_button_stroke_color_unchecked, Color.LTGRAY)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            attributeArray.recycle()
        }
    }

    private fun setupViews() {
        // attachToRoot true puts the layout inside this card; the layout must contain
        // R.id.textView for the lookup below.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_radio_text_button, this, true)

        textView = findViewById(R.id.textView)

        if (text != "")
            textView.text = text
        else
            textView.visibility = View.GONE

        // Gives a 1dp stroke, 4dp corners and 12dp padding on every side, each converted by
        // dpToPx.
        this.cardElevation = 0.dpToPx().toFloat()
        setStrokeColor(strokeColor)
        this.strokeWidth = 1.dpToPx()
        this.radius = 4.dpToPx().toFloat()

        this.setCardBackgroundColor(backgroundColor)

        this.setContentPadding(12.dpToPx(), 12.dpToPx(), 12.dpToPx(), 12.dpToPx())

        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val layoutParams = textView.layoutParams as RelativeLayout.LayoutParams

        textView.layoutParams = layoutParams

        setOnTouchListener(TouchHandler())
    }

    /**
     * Installed as the card's own touch listener in setupViews.
     */
    inner class TouchHandler : OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                // Only ever checks: setChecked(true) on a card that is already checked returns
                // early, so pressing it again leaves it checked, as a radio button does.
                MotionEvent.ACTION_DOWN -> {
                    this@RadioTextButton.setChecked(true)
                }
                MotionEvent.ACTION_UP -> {
                    mOnClickListener?.onClick(this@RadioTextButton)
                }
            }

            mOnTouchListener?.onTouch(view, event)

            // Consuming every event keeps the gesture, so ACTION_UP reaches this handler.
            return true
        }
    }

    override fun setChecked(checked: Boolean) {
        // Returns here when the state is unchanged, so no listener is called and no animation
        // starts.
        if (mChecked == checked) return
        mChecked = checked

        // Listeners run before the animation starts, with this card as the argument; a group that
        // reacts by unchecking another card re-enters that card's setChecked, not this one.
        if (listeners.isNotEmpty()) {
            for (index in listeners.indices) {
                listeners[index].onChildChecked(this)
            }
        }

        // animate
        if (checked) {
            // from unselected to selected

            ValueAnimator.ofArgb(strokeColor, checkedStrokeColor).apply {
                // Each animator starts from the fixed color of the previous state, not from the
                // card's current color.
                duration = 300
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    setStrokeColor(animatedValue)
                }
                start()
            }
            ValueAnimator.ofArgb(textColor, checkedTextColor).apply {
                duration = 300
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    textView.setTextColor(animatedValue)
                }
                start()
            }
            ValueAnimator.ofArgb(backgroundColor, checkedBackgroundColor).apply {
                duration = 300
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    setCardBackgroundColor(animatedValue)
                }
                start()
            }
        } else {
            // from selected to unselected
            ValueAnimator.ofArgb(checkedStrokeColor, strokeColor).apply {
                duration = 300
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    setStrokeColor(animatedValue)
                }
                start()
            }
            ValueAnimator.ofArgb(checkedTextColor, textColor).apply {
                duration = 300
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    textView.setTextColor(animatedValue)
                }
                start()
            }
            ValueAnimator.ofArgb(checkedBackgroundColor, backgroundColor).apply {
                duration = 300
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    setCardBackgroundColor(animatedValue)
                }
                start()
            }
        }
    }

    override fun removeOnChildCheckedListener(listener: RadioCheckable.OnChildCheckedListener?) {
        // Removing a listener that is not in the list, or null, leaves the list unchanged.
        listeners.remove(listener)
    }

    override fun addOnChildCheckedListener(listener: RadioCheckable.OnChildCheckedListener?) {
        if (listener != null)
            listeners.add(listener)
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun setOnClickListener(l: OnClickListener?) {
        this.mOnClickListener = l
    }

    override fun toggle() {
        // Goes through setChecked, so listeners and animations run as they do for a touch.
        setChecked(!mChecked)
    }

    /**
     * Scales by the display density: densityDpi 480 gives a factor of 3, so 4.dpToPx() is 12.
     */
    fun Int.dpToPx(): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.625, 1dp gives
        // 2.625 + 0.5 = 3.125, which becomes 3.
        return (this * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
