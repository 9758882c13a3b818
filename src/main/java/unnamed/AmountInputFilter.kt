/*
 * Filters each edit of a digit-only input field. Edits that are too long or contain non-digits are
 * dropped. Other edits are stored in errorState. Once the text fills the pattern length, it is
 * parsed and checked in order for a parse failure, year range, allowed values and start/end order,
 * and the first failing check sets its message in text.
 */
package unnamed

import java.util.Locale

class AmountInputFilter(
    private val spec: TextSpec,
    private val text: nvc<String>,
    private val onValueChanged: (Long?) -> Unit,
    private val parser: ChronologyBase,
    private val formats: InputFormats,
    private val mode: Int,
    private val locale: Locale,
    private val errorState: nvc<zok>
) : Function1<zok, Unit> {
    // Accepts digit-only input no longer than the pattern, validates it and reports the parsed time or null
    override fun invoke(value: zok) {
        val s = value.a.text
        val max = spec.limit
        // Dropped edits return before errorState is written, so errorState keeps the last accepted
        // value.
        if (s.length > max.length) return

        if (s.any { !it.isDigit() }) return

        errorState.value = value
        val trimmed = s.trim()

        // Partial input, for example 7 digits against an 8-character pattern, clears the message
        // and reports null.
        if (trimmed.isEmpty() || trimmed.length < max.length) {
            text.value = ""
            onValueChanged.invoke(null)
            return
        }

        val d: DateTolerance? = parser.findZone(trimmed, max)
        val loc = formats

        val year: IntRange = loc.range
        val errorText: String = when {
            d == null -> String.format(loc.parseErrorFormat, loc.inputSpec.pattern.uppercase())
            !year.contains(d.year) -> String.format(loc.rangeErrorFormat, relativeJumpPixels(year.first), relativeJumpPixels(year.last))
            !loc.allowedDates.accept(d.millis) -> String.format(loc.disallowedErrorFormat, loc.formatter.format(d.millis, locale, false))
            // Mode 1 requires the value to be strictly before endMillis, and mode 2 requires it to
            // be at or after startMillis; a null bound always passes.
            mode == 1 && d.millis >= (loc.endMillis ?: Long.MAX_VALUE) -> loc.orderError
            mode == 2 && d.millis < (loc.startMillis ?: Long.MIN_VALUE) -> loc.orderError
            else -> ""
        }
        text.value = errorText

        // Millis are reported only when no check set a message.
        onValueChanged.invoke(if (text.value.isEmpty() && d != null) d.millis else null)
    }
}
