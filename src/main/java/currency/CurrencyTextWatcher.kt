package currency

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Keeps a money field formatted as it is typed: the prefix, then the whole part with the locale's
 * grouping separators, then the decimal part as typed, up to [maxDecimalDigits] digits. For example
 * "1234567.5" with prefix "TWD " reads "TWD 1,234,567.5".
 */
class CurrencyTextWatcher(
    private val editText: EditText,
    private val currencySymbolPrefix: String,
    locale: Locale,
    private val maxDecimalDigits: Int,
) : TextWatcher {

    val decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)

    private val wholeFormat = DecimalFormat("#,##0", decimalFormatSymbols)

    // set while this watcher writes the field, so its own change is not formatted again
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s.isNullOrEmpty()) return
        val text = s.toString()
        val digits = text.removePrefix(currencySymbolPrefix)
            .replace(decimalFormatSymbols.groupingSeparator.toString(), "")
        // the keyboard types '.', the locale may write another decimal separator
        val decimalAt = digits.indexOfFirst { it == '.' || it == decimalFormatSymbols.decimalSeparator }
        val whole = (if (decimalAt < 0) digits else digits.substring(0, decimalAt)).filter { it.isDigit() }
        val formatted = buildString {
            append(currencySymbolPrefix)
            if (whole.isNotEmpty()) append(wholeFormat.format(BigInteger(whole)))
            if (decimalAt >= 0) {
                append(decimalFormatSymbols.decimalSeparator)
                append(digits.substring(decimalAt + 1).filter { it.isDigit() }.take(maxDecimalDigits))
            }
        }
        if (formatted != text) {
            val fromEnd = text.length - editText.selectionEnd
            formatting = true
            editText.setText(formatted)
            editText.setSelection((formatted.length - fromEnd).coerceIn(currencySymbolPrefix.length, formatted.length))
            formatting = false
        }
    }
}
