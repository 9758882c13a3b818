package currency

import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

/**
 * Reads the amount back from a money field's text.
 */
object CurrencyParser {

    /**
     * [value] without [currencySymbol] and [groupingSeparator], read as a number of [locale];
     * text that holds no number reads 0. For example "TWD 1,234.5" gives 1234.5.
     */
    fun parseMoneyValue(
        locale: Locale,
        value: String,
        groupingSeparator: String,
        currencySymbol: String,
    ): Double {
        val plain = value.replace(currencySymbol, "").replace(groupingSeparator, "").trim()
        return NumberFormat.getInstance(locale).parse(plain, ParsePosition(0))?.toDouble() ?: 0.0
    }
}
