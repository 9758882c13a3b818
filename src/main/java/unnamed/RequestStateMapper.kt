package unnamed

/** A price field's state to its amount (null while it holds none). */
class RequestStateMapper : (PriceInput) -> Int? {
    override fun invoke(input: PriceInput): Int? = input.amount()
}

/** The second price field's state to its amount, as for the first. */
typealias PageStateMapper = RequestStateMapper

/** An entered amount on a negotiable listing: its prices are checked as on submit. */
class SummaryCombiner : (Int?, Boolean?) -> Boolean {
    override fun invoke(amount: Int?, negotiable: Boolean?): Boolean = amount != null && negotiable == true
}
