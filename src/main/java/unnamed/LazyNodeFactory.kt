/*
 * Runs the supplied function; a LazyNodeBase result is unwrapped to its resolved scope, and any
 * other result is returned as is.
 */
package unnamed

class LazyNodeFactory(
    val function: () -> ScopeContext
) : LambdaBase(0), Function0<Any?> {

    override fun invoke(): Any? {
        val result = function()
        return if (result is LazyNodeBase) result.resolvedScope else result
    }
}
