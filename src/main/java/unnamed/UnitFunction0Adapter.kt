package unnamed

/**
 * Wraps a kotlin `() -> Unit` callback and forwards [invoke] to it.
 */
class UnitFunction0Adapter(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Adds no behaviour; any exception from the callback propagates unchanged.
        callback.invoke()
    }
}
