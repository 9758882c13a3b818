/*
 * Turns numbers into display text: grouped whole numbers with a unit label placed before them,
 * signed amounts, compact counts in ten-thousand and hundred-million units, count and day buckets,
 * comma-joined lists, and price ranges. Every NumberFormat and DecimalFormat is built per call.
 * formatPriceRange gets the currency from the current locale, labels both ends with
 * formatWholeWithLabel, and compares the ends with entries of a price array resource to pick a
 * string template.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

// 千分位無小數格式化 + 單位
fun formatWholeWithLabel(value: Float, unitText: String?): String {
    val nf = NumberFormat.getInstance().apply { maximumFractionDigits = 0 }
    // The Float is truncated toward zero before formatting, so 1999.9f shows as 1,999, and a null
    // unitText appears as the text null.
    return "$unitText ${nf.format(value.toInt())}"
}

fun formatIntWithLabel(value: Int, unitText: String?): String {
    val nf = NumberFormat.getInstance().apply { maximumFractionDigits = 0 }
    return "$unitText ${nf.format(value)}"
}

fun formatSignedWithLabel(value: Int, unitText: String?): String {
    val nf = NumberFormat.getInstance().apply { maximumFractionDigits = 0 }
    // Zero is not negative, so it gets the plus sign.
    return if (value < 0) {
        "- $unitText ${nf.format(abs(value))}"
    } else {
        "+ $unitText ${nf.format(value)}"
    }
}

/**
 * Groups the count in units of ten thousand once it has five or more digits, and of a hundred
 * million once it has nine or more. For example, 123456 gives exp 5 and unitExp 1, so it is scaled
 * to 12.3456 and shown as "12.3萬"; 123456789 gives unitExp 2 and is shown as "1.2億".
 */
fun formatCompactCount(count: Int): String {
    val value = count.toDouble()
    // A count of 0 makes log10 negative infinity, and toInt turns that into a very small Int. The
    // exp >= 4 check then fails, so 0 prints through the plain branch.
    val exp = floor(log10(value)).toInt()
    // The largest Int has exp 9, so unitExp is at most 2. For example, exp 8 gives unitExp 2 and
    // the 億 unit.
    val unitExp = exp / 4

    return if (exp >= 4) {
        val scaleValue = value / 10.0.pow(4 * unitExp)
        val format = DecimalFormat("#,##0.#")
        format.format(scaleValue) + if (unitExp == 1) "萬" else "億"
    } else {
        DecimalFormat("#,##0").format(count)
    }
}

fun formatCountSuffix(count: Int?): String {
    return if (count == null) "-"
    else "$count 件"
}

fun formatDaysAgo(days: Int?): String {
    return when(days) {
        null -> "-"
        0 -> "當天回覆"
        in 1..6 -> "一天以上"
        in 7.. Int.MAX_VALUE -> "超過一週"
        else -> ""
    }
}

fun joinWithIdeographicComma(items: List<String>): String {
    return items.joinToString(separator = "、")
}

fun formatPriceRange(context: Context, priceRange: Pair<Number, Number>?): String {
    if (priceRange == null) return context.getString(R.string.all)
    val lower = priceRange.first.toFloat()
    val upper = priceRange.second.toFloat()
    val configCache = ConfigCache(context)
    val locale: Locale? = configCache.getCurrentLocale()
    val currencyText = locale?.currency
    val currencyArr = when(currencyText) {
        "TWD" -> context.resources.getIntArray(R.array.price_values_tw)
        else -> context.resources.getIntArray(R.array.price_values_cn)
    }
    // Index 0 is the full-range minimum and index 5 the maximum, so the array needs at least six
    // entries.
    val ALL_MIN = currencyArr[0].toFloat()
    val ALL_MAX = currencyArr[5].toFloat()

    val lowerText = formatWholeWithLabel(lower, currencyText)
    val upperText = formatWholeWithLabel(upper, currencyText)
    // The upper check runs first, so a range from the minimum to the maximum gets the up-and-above
    // template with the lower text.
    return when {
        lower == -1f && upper == -1f -> ""
        upper == ALL_MAX -> context.getString(R.string.value_up_above, lowerText)
        lower == ALL_MIN -> context.getString(R.string.value_down_above, upperText)
        else -> context.getString(R.string.value_to_value, lowerText, upperText)
    }
}
