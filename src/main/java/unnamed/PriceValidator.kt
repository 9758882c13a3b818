package unnamed

/**
 * The price step's rules: each currency's lowest and highest price, and what the entered price
 * and, while its switch is on, the lowest accepted price break.
 */
object PriceValidator {
    /** A locale's currency with its price limits; DEFAULT serves every currency but SECONDARY's. */
    enum class PriceLimits(val currency: String, val minPrice: Int, val maxPrice: Int) {
        DEFAULT("TWD", 100, 500_000),
        SECONDARY("HKD", 20, 100_000),
    }

    /** When the prices are checked: on leaving a field an empty price is no fault yet, on submit it is. */
    enum class PriceRoundingMode { FOCUS_LOST, SUBMIT }

    enum class Problem { MISSING, NOT_A_NUMBER, TOO_LOW, TOO_HIGH, NOT_BELOW_PRICE }

    /** The faults found: the price's, the lowest price's, and the two prices against each other. */
    data class PriceErrors(val price: Problem?, val lowest: Problem?, val relation: Problem?)

    /** The faults of [price] and, when [lowestOn], of [lowest]; null when there are none. */
    fun create(
        price: PriceInput,
        lowestOn: Boolean,
        lowest: PriceInput,
        mode: PriceRoundingMode,
        limits: PriceLimits,
    ): PriceErrors? {
        val lowestProblem = if (lowestOn) problem(lowest, mode, limits) else null
        val priceAmount = price.amount()
        val lowestAmount = lowest.amount()
        val relation = if (lowestOn && priceAmount != null && lowestAmount != null && lowestAmount >= priceAmount) Problem.NOT_BELOW_PRICE else null
        val errors = PriceErrors(problem(price, mode, limits), lowestProblem, relation)
        return errors.takeIf { it != PriceErrors(null, null, null) }
    }

    private fun problem(input: PriceInput, mode: PriceRoundingMode, limits: PriceLimits): Problem? {
        val amount = input.amount()
        return when {
            input is PriceInput.Invalid -> if (input.reason == PriceInput.Reason.OUT_OF_RANGE) Problem.TOO_HIGH else Problem.NOT_A_NUMBER
            amount == null -> if (mode == PriceRoundingMode.SUBMIT) Problem.MISSING else null
            amount < limits.minPrice -> Problem.TOO_LOW
            amount > limits.maxPrice -> Problem.TOO_HIGH
            else -> null
        }
    }
}
