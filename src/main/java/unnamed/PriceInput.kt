package unnamed

/**
 * What a price field holds, as QuantityParser reads it: nothing yet, an emptied field, a whole
 * amount, or text that is no amount (with the reason).
 */
sealed class PriceInput {
    abstract val value: Int?

    fun amount(): Int? = value

    object None : PriceInput() {
        override val value: Int? get() = null
    }

    object ClearAmountAction : PriceInput() {
        override val value: Int? get() = null
    }

    data class Valid(override val value: Int) : PriceInput()

    data class Invalid(val reason: Reason) : PriceInput() {
        override val value: Int? get() = null
    }

    enum class Reason { NOT_A_NUMBER, OUT_OF_RANGE }
}
