/*
 * Shows a currency label and an amount field in one horizontal row, and re-parses the field text
 * into a PriceInput each time priceInput is read. Every programmatic text change runs inside
 * updateWithoutTextWatcherChangeCallback, which lowers suppressTextWatcher for its duration. The
 * text watcher, focus listener and editor-action listener are all built with this view. Saved
 * state carries only the raw text, and restoring it reports the parsed price through
 * onPriceChanged.
 */
package com.ralverex.popchillapp.ui.common.widgets.priceinput

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ralverex.popchillapp.R
import unnamed.PriceInput
import unnamed.PriceInputEditorListener
import unnamed.PriceInputFocusListener
import unnamed.PriceInputWatcher
import unnamed.QuantityParser

class PriceInputView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    private val currencyLabel: TextView
    private val amountInput: EditText

    /**
     * True at all times except while a block passed to updateWithoutTextWatcherChangeCallback
     * runs, when it is false; internal visibility lets other classes in this module read it.
     */
    internal var suppressTextWatcher: Boolean = true

    var onPriceChanged: ((PriceInput) -> Unit)? = null
    var onFocusLost: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.widget_price_input, this, true)
        currencyLabel = findViewById(R.id.currencyLabel)
        amountInput = findViewById(R.id.amountInput)

        with(amountInput) {
            addTextChangedListener(PriceInputWatcher(this@PriceInputView))
            onFocusChangeListener = PriceInputFocusListener(this@PriceInputView)
            setOnEditorActionListener(PriceInputEditorListener(context, this@PriceInputView))
        }
    }

    /**
     * Not cached: each read parses the current field text, so it reflects the latest edit.
     */
    val priceInput: PriceInput get() = QuantityParser.parse(amountInput.text?.toString())


    fun setAmount(amount: Int?) {
        updateWithoutTextWatcherChangeCallback {
            amountInput.setText(amount?.formatAmount() ?: "")
        }
        // The first write stores the comma-grouped form, or an empty field for a null amount. If
        // the field has focus, the text may then be rewritten as plain digits with the caret at
        // the end. Otherwise syncText re-checks the grouped form.
        if (!amountInput.hasFocus()) {
            syncText()
        } else {
            syncTextAndCursor()
        }
    }

    fun setCurrency(currencyCode: String?) {
        currencyLabel.text = currencyCode ?: ""
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        amountInput.isEnabled = enabled
        currencyLabel.isEnabled = enabled
    }

    fun setPlaceholder(text: CharSequence?) {
        amountInput.hint = text
    }

    fun syncText() {
        // Nothing happens when the text parses to no amount. The text is replaced only when it
        // differs from the grouped form, so a field already showing 1,234 is left untouched.
        priceInput.amount()?.let {
            if (it.formatAmount() != amountInput.text?.toString()) {
                updateWithoutTextWatcherChangeCallback {
                    amountInput.setText(it.formatAmount())
                }
            }
        }
    }

    fun syncTextAndCursor() {
        priceInput.amount()?.let {
            // Compares against the plain digits (1234, not 1,234) and moves the caret after the
            // last digit so typing continues at the end.
            if (it.toString() != amountInput.text?.toString()) {
                updateWithoutTextWatcherChangeCallback {
                    amountInput.setText(it.toString())
                    amountInput.setSelection(it.toString().length)
                }
            }
        }
    }

    private inline fun updateWithoutTextWatcherChangeCallback(block: () -> Unit) {
        // The finally block restores the flag even if the block throws, so an exception cannot
        // leave it false.
        suppressTextWatcher = false
        try {
            block()
        } finally {
            suppressTextWatcher = true
        }
    }

    public override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), amountInput.text?.toString() ?: "")
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            updateWithoutTextWatcherChangeCallback {
                amountInput.setText(state.text)
            }
            // Called right after the text is restored, with the price parsed from that restored
            // text.
            onPriceChanged?.invoke(priceInput)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Children are neither frozen nor thawed on their own, so the amount field keeps no
        // separate state and its text travels only inside SavedState.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    internal class SavedState : View.BaseSavedState {

        val text: String

        constructor(superState: Parcelable?, text: String) : super(superState) {
            this.text = text
        }

        @SuppressLint("ParcelClassLoader")
        constructor(parcel: Parcel) : super(parcel) {
            // A missing string reads back as empty text. The read order must match writeToParcel,
            // which writes the superclass state before the text.
            this.text = parcel.readString() ?: ""
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }


    companion object {

        const val DEFAULT_VALUE = 0

        fun Int.formatAmount() : String {
            // Groups digits in threes from the right by reversing, chunking and reversing back:
            // 1234567 becomes "7654321", then "765,432,1", then "1,234,567".
            return toString().reversed().chunked(3).joinToString(separator = ",").reversed()
        }
    }
}
