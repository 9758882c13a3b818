/*
 * Money input that keeps a currency prefix such as "TWD " in front of the amount. Formatting of
 * typed text is left to a CurrencyTextWatcher built from the prefix, locale and maximum decimal
 * digits. The prefix comes from the currencyLocale attribute, else from the currency of a locale
 * stored as JSON in shared preferences, else from "TWD". Each setter that changes the prefix,
 * locale or decimal digits rebuilds the watcher through refreshTextWatcher, and focus changes
 * attach or detach it. The numeric getters hand the text, the prefix and the watcher's grouping
 * separator to CurrencyParser to read the amount back.
 */
package com.ralverex.popchillapp.ui.common.widgets.currencyedittext

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.InputType
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.ralverex.popchillapp.R

import currency.CurrencyParser
import currency.CurrencyTextWatcher

import java.math.BigDecimal
import java.util.Locale

import com.google.gson.Gson


/**
 * EditText for currency
 */
class CurrencyEditText : TextInputEditText {

    /**
     * Set in the constructor from the currencyMaxDecimalDigits attribute, which defaults to 2.
     */
    private var maxDecimalDigits = 0

    private lateinit var currencySymbolPrefix: String

    /**
     * Stays the device default unless setLocale is called; the constructor never changes it.
     */
    private var locale = Locale.getDefault()

    private lateinit var textWatcher: CurrencyTextWatcher

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // numeric input that accepts a decimal point
        inputType = InputType.TYPE_CLASS_NUMBER or
            InputType.TYPE_NUMBER_FLAG_DECIMAL

        var showCurrentSymbolAsHint = false
        var localeStr = ""
        val styledAttributes: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CurrencyEditText,
            0,
            0,
        )
        try {
            localeStr = styledAttributes.getString(R.styleable.CurrencyEditText_currencyLocale) ?: ""

            if (localeStr.isBlank()) {
                com.ralverex.popchillapp.data.models.Locale("+886", "TW", "TWD", "zh-TW", "\u53f0\u7063")
                // This local shadows the locale field; only its currency code is used, and only
                // for the prefix.
                var locale: com.ralverex.popchillapp.data.models.Locale? = null
                context.getSharedPreferences(
                    "SHARED_PREF_KEY_CONFIG",
                    Context.MODE_PRIVATE,
                )?.getString("KEY_CONFIG_CURRENT_LOCALE", "")?.let {
                    if (it.isNotEmpty()) {
                        locale = Gson().fromJson(
                            it,
                            com.ralverex.popchillapp.data.models.Locale::class.java,
                        )
                    }
                }
                // A stored locale whose currency is "JPY" gives "JPY"; a missing or empty stored
                // value gives "TWD".
                localeStr = locale?.currency ?: "TWD" // tw default
            }

            // the currency symbol attribute is read but not used
            styledAttributes.getString(R.styleable.CurrencyEditText_currencySymbol)
            showCurrentSymbolAsHint = styledAttributes.getBoolean(
                R.styleable.CurrencyEditText_currencySymbolAsHint,
                false,
            )
            maxDecimalDigits = styledAttributes.getInt(R.styleable.CurrencyEditText_currencyMaxDecimalDigits, 2)
        } finally {
            styledAttributes.recycle()
        }

        // "TWD" becomes "TWD "; the trailing space sets the symbol apart from the amount and
        // counts toward the prefix length that onSelectionChanged uses.
        currencySymbolPrefix = if (localeStr.isNotBlank()) {
            "$localeStr "
        } else {
            ""
        }

        // The hint is the prefix when currencySymbolAsHint is true; otherwise any hint from the
        // XML stays, and "$" fills an empty one.
        if (showCurrentSymbolAsHint) {
            hint = currencySymbolPrefix
        } else {
            hint = if (hint.isNullOrEmpty()) {
                "$"
            } else {
                hint
            }
        }
        // set color
        setHintTextColor(ContextCompat.getColor(context, R.color.silver_chalice))

        textWatcher = CurrencyTextWatcher(
            this,
            currencySymbolPrefix,
            locale,
            maxDecimalDigits,
        )
        addTextChangedListener(textWatcher)
    }

    fun refreshTextWatcher() {
        // Removing first keeps a single watcher attached. The new one uses the current prefix,
        // locale and maximum number of decimal digits.
        removeTextChangedListener(textWatcher)
        textWatcher = CurrencyTextWatcher(
            this,
            currencySymbolPrefix,
            locale,
            maxDecimalDigits,
        )
        addTextChangedListener(textWatcher)
    }

    fun setCurrencySymbol(currencySymbol: String) {
        currencySymbolPrefix = "$currencySymbol "
        hint = currencySymbolPrefix
        refreshTextWatcher()
    }

    fun getNumericLongValue(): Long {
        // The grouping separator comes from the current watcher, so it follows the locale that
        // watcher was last built with.
        return CurrencyParser.parseMoneyValue(
            locale,
            text.toString(),
            textWatcher.decimalFormatSymbols
                .groupingSeparator
                .toString(),
            currencySymbolPrefix,
        )
            .toLong()
    }

    fun getNumericValue(): Double {
        return CurrencyParser.parseMoneyValue(
            locale,
            text.toString(),
            textWatcher.decimalFormatSymbols
                .groupingSeparator
                .toString(),
            currencySymbolPrefix,
        )
            .toDouble()
    }

    fun getNumericValueBigDecimal(): BigDecimal {
        return BigDecimal(
            CurrencyParser.parseMoneyValue(
                locale,
                text.toString(),
                textWatcher.decimalFormatSymbols
                    .groupingSeparator
                    .toString(),
                currencySymbolPrefix,
            )
                .toString(),
        )
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            // Removing before adding keeps a single copy of the watcher attached when focus is
            // gained repeatedly.
            removeTextChangedListener(textWatcher)
            addTextChangedListener(textWatcher)
        } else {
            // The watcher is detached while the field is unfocused; a field holding only the
            // prefix is emptied so that only the hint shows.
            removeTextChangedListener(textWatcher)
            if (text.toString() == currencySymbolPrefix) {
                setText("")
            }
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // may be called from the super constructor before the prefix is set
        if (!::currencySymbolPrefix.isInitialized) return
        val currencySymbolPrefixLength = currencySymbolPrefix.length
        // Keeps the cursor out of the prefix: with "TWD " (length 4), a tap at index 2 moves the
        // selection to 4, and that second call passes through to super.
        if (selEnd < currencySymbolPrefixLength &&
            text.toString().length >= currencySymbolPrefixLength
        ) {
            setSelection(currencySymbolPrefixLength)
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }

    fun setLocale(localeTag: String) {
        locale = if (localeTag.isNotEmpty()) {
            // Locale.Builder throws IllformedLocaleException for a malformed tag; an empty tag
            // falls back to the default locale.
            Locale.Builder().setLanguageTag(localeTag).build()
        } else {
            Locale.getDefault()
        }
        refreshTextWatcher()
    }

    fun setLocale(locale: Locale) {
        this.locale = locale
        refreshTextWatcher()
    }

    fun setMaxNumberOfDecimalDigits(maxDP: Int) {
        maxDecimalDigits = maxDP
        refreshTextWatcher()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Puts the cursor after the last character on each text change; a null text returns before
        // setSelection is called.
        setSelection(getText()?.length ?: return)
    }

    // clear text content
    fun clear() {
        setText("")
    }
}
