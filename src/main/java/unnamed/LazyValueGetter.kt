/*
 * Reads the current value from the ComposeState's valueHolder each time it is invoked.
 */
package unnamed

internal class LazyValueGetter(
    private val lazyHolder: ComposeState
) : Function0<Any?> {
    override fun invoke(): Any? {
        return lazyHolder.valueHolder.value
    }
}
