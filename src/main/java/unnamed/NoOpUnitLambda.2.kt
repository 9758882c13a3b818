/*
 * Supplies a single shared callback, INSTANCE, that accepts a nullable ComposedState and does
 * nothing.
 */
package unnamed

class NoOpUnitLambda : Function1<ComposedState?, Unit> {
    // Ignores its argument.
    override fun invoke(p1: ComposedState?) {}

    companion object {
        @JvmField
        val INSTANCE = NoOpUnitLambda()
    }
}
