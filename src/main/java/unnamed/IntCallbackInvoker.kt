package unnamed

/** Invokes [callback] with the captured [value]. */
class IntCallbackInvoker(
    val value: Int,
    val callback: (Int) -> Unit,
) : () -> Unit {
    /**
     * Every call passes the same value captured at construction.
     */
    override fun invoke() = callback(value)
}
