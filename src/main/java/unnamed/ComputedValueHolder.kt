/*
 * Holds a ComputeContext lambda and runs it against the given scope on each resolve.
 */
package unnamed

data class ComputedValueHolder<T>(
    val compute: ComputeContext.() -> T,
) : bzl<T> {
    override fun resolve(contextScope: adf): T = contextScope.compute()
}
