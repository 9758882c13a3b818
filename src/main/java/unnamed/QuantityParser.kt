package unnamed

/**
 * Utility for cleaning and validating quantity input strings.
 */
object QuantityParser {

    /**
     * Comma, space, no-break space and narrow no-break space are treated as grouping marks and
     * dropped.
     */
    val separators = charArrayOf(',', ' ', '\u00A0', '\u202F')

    fun parse(raw: String?): PriceInput {
        // Null input is treated as empty and so clears the amount.
        val input = raw.orEmpty()

        // 1) Remove allowed separators only
        val cleaned = buildString {
            for (c in input) {
                if (c !in separators) {
                    append(c) // other characters remain so they can be rejected below
                }
            }
        }

        // 2) Empty allowed: means clear amount
        if (cleaned.isEmpty()) {
            return PriceInput.ClearAmountAction
        }

        // 3) Any non-digit character rejects the whole input
        if (!cleaned.all { it in '0'..'9' }) {
            return PriceInput.Invalid(PriceInput.Reason.NOT_A_NUMBER)
        }

        // 4) Digits that do not fit in an Int are out of range
        val value = cleaned.toIntOrNull() ?: return PriceInput.Invalid(PriceInput.Reason.OUT_OF_RANGE)
        return PriceInput.Valid(value)
    }
}
