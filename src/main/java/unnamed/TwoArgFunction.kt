package unnamed

class TwoArgFunction(val arity: Int) : (Any?, Any?) -> Any {
    // arity selects which of the two bodies this instance runs
    override fun invoke(a: Any?, b: Any?): Any {
        return when (arity) {
            // Null counts as false; a non-Boolean argument throws ClassCastException.
            0 -> (a as Boolean? == true && b as Boolean? == true)
            else -> CheckoutAddressViewModel((a as NavBackStack).resolve(CheckoutRepository::class, null) as CheckoutRepository)
        }
    }
}
