/*
 * A shared (Long) -> Unit function that does nothing, available as the static field instance.
 */
package unnamed

class LongToUnitFunction : Function1<Long, Unit> {
    // Discards the value.
    override operator fun invoke(value: Long) {

    }

    companion object {
        @JvmField
        val instance = LongToUnitFunction()
    }
}
