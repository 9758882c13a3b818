/*
 * Shows text cut to a set number of lines, ending in an ellipsis and a colored read-more label,
 * and shows the full text again when the view is tapped. Each setText schedules a
 * TruncateRunnable, either at once or after the next layout. That runnable measures the laid-out
 * lines, saves the full text in expandedText, builds collapsedText and shows it. Clicks go through
 * the handler installed in the constructor, because the public setOnClickListener throws. Every
 * state change goes through setState, which swaps the text and tells changeListener.
 */
package com.ralverex.popchillapp.ui.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ralverex.popchillapp.R


class ReadMoreTextView : AppCompatTextView {

    enum class ExpandState {
        EXPANDED,
        COLLAPSED,
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Told on each state change, and at the end of each TruncateRunnable pass whether or not that
     * pass truncated.
     */
    var changeListener: ExpandStateListener? = null
    /**
     * Line count recorded at the end of each TruncateRunnable pass.
     */
    var viewLineCount = 0
    /**
     * Set to true once a truncation happens; the click handler expands only when it is true.
     */
    var needShowReadMore = false

    /**
     * Lines kept when collapsed; the readMoreMaxLines attribute overrides the default of 4.
     */
    private var maxLines: Int = 4
    private lateinit var readMoreText: String
    private val ellipsis = "..."
    private var readMoreColor = 0
    private var state: ExpandState = ExpandState.COLLAPSED

    private lateinit var expandedText: CharSequence
    private lateinit var collapsedText: CharSequence

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        expandedText = ""
        collapsedText = ""
        readMoreText = context.getString(R.string.tv_read_more)
        readMoreColor = ContextCompat.getColor(context, R.color.silver_chalice)

        // Each attribute missing from the XML keeps the resource default assigned just above.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ReadMoreTextView,
            defStyleAttr,
            0,
        )
        maxLines = typedArray.getInt(R.styleable.ReadMoreTextView_readMoreMaxLines, maxLines)
        readMoreText = typedArray.getString(R.styleable.ReadMoreTextView_readMoreText) ?: readMoreText
        readMoreColor = typedArray.getColor(R.styleable.ReadMoreTextView_readMoreColor, readMoreColor)
        typedArray.recycle()
        // super is called because this class's own setOnClickListener throws; a tap expands only
        // while the truncated text is on screen.
        super.setOnClickListener {
            if (needShowReadMore && text == collapsedText) {
                expand()
            }
        }
    }

    private fun setState(newState: ExpandState) {
        // state is updated before text because assigning text runs setText, which posts a
        // TruncateRunnable, and that runnable skips truncation while isExpanded() is true.
        state = newState
        text = when (state) {
            ExpandState.EXPANDED -> expandedText
            ExpandState.COLLAPSED -> collapsedText
        }
        changeListener?.onStateChanged(newState)
    }

    fun expand() {
        // Does nothing until a truncation has stored the full text in expandedText.
        if (!isExpanded() && expandedText.isNotEmpty()) {
            setState(ExpandState.EXPANDED)
        }
    }

    fun isExpanded(): Boolean {
        return state == ExpandState.EXPANDED
    }

    fun getState(): ExpandState {
        return state
    }

    private class TruncateRunnable constructor(private val readMoreTextView: ReadMoreTextView) : Runnable {
        override fun run() {
            // Truncates only when the text runs past maxLines, is not expanded and is not the
            // collapsed text itself, so the pass posted by showing collapsedText does nothing.
            if (readMoreTextView.visibility != View.INVISIBLE &&
                readMoreTextView.lineCount > readMoreTextView.maxLines &&
                !readMoreTextView.isExpanded() &&
                readMoreTextView.text != null &&
                readMoreTextView.text != readMoreTextView.collapsedText
            ) {
                readMoreTextView.needShowReadMore = true
                readMoreTextView.expandedText = readMoreTextView.text
                val targetLine = readMoreTextView.maxLines
                val readMoreText = readMoreTextView.readMoreText
                // With maxLines 4, this is the character after the visible end of line index 2,
                // and the next value is the visible end of line index 3, so testString is the last
                // line kept.
                val secondVisFirstChar = readMoreTextView.layout.getLineVisibleEnd(targetLine - 2) + 1
                val lastVisLastChar = readMoreTextView.layout.getLineVisibleEnd(targetLine - 1)
                val testString = readMoreTextView.text.subSequence(secondVisFirstChar, lastVisLastChar).toString()
                val bounds = Rect()
                readMoreTextView.paint.getTextBounds(testString, 0, testString.length, bounds)
                // Starts at -1 so the first pass measures the whole line with no characters
                // removed.
                var lengthDelta = -1
                // drop characters from the end of the last visible line until it fits with the read-more label
                do {
                    // lengthDelta ends as the count of characters dropped; if the line plus "..."
                    // and the label only fits the view width once 8 characters are gone, it is 8.
                    lengthDelta++
                    val shortened = testString.substring(0, testString.length - lengthDelta)
                    val measured = "$shortened${readMoreTextView.ellipsis}$readMoreText"
                    readMoreTextView.paint.getTextBounds(measured, 0, measured.length, bounds)
                } while (bounds.width() > readMoreTextView.width)

                val truncated = readMoreTextView.expandedText
                val lastLine = readMoreTextView.layout.getLineVisibleEnd(readMoreTextView.maxLines - 1)
                // Cuts one character more than lengthDelta before the last kept line's visible
                // end; with lastLine 120 and lengthDelta 8, the first 111 characters stay.
                val truncatedShortened = truncated.subSequence(0, lastLine - 1 - lengthDelta)
                val stringBuilder = SpannableStringBuilder()
                stringBuilder.append(truncatedShortened).append(readMoreTextView.ellipsis)
                val fcs = ForegroundColorSpan(readMoreTextView.readMoreColor)
                val spanStart = stringBuilder.length
                stringBuilder.append(readMoreTextView.readMoreText)
                // Only the appended label gets readMoreColor; the kept text and the ellipsis keep
                // the view's own color.
                stringBuilder.setSpan(fcs, spanStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                readMoreTextView.collapsedText = SpannedString(stringBuilder)
                readMoreTextView.text = readMoreTextView.collapsedText
            }

            readMoreTextView.viewLineCount = readMoreTextView.lineCount
            readMoreTextView.changeListener?.onTextLaidOut()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Line counts and layout positions are only valid after a layout pass, so until one has
        // run, truncation waits for the next layout change.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on its first call so that truncation runs once per setText
                        // rather than on every later layout.
                        v.removeOnLayoutChangeListener(this)
                        post(TruncateRunnable(this@ReadMoreTextView))
                    }
                },
            )
        } else {
            // Posted so that it runs after the current call returns rather than inside setText.
            post(TruncateRunnable(this))
        }
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        throw UnsupportedOperationException("You can not use OnClickListener in ReadMoreTextView")
    }

    interface ExpandStateListener {
        fun onStateChanged(newState: ExpandState)
        fun onTextLaidOut()
    }
}
