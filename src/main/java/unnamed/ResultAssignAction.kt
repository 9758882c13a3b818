/*
 * Reads the resource provider composition local through source into the shared holder. A null
 * value makes the cast throw.
 */
package unnamed

class ResultAssignAction(
    val result: MutableHolder<ResourceProvider>,
    val source: ResultSource
) : () -> Unit {

    override fun invoke() {
        val resources = CompositionLocalAccess.currentValueOf(source, ResourceProviderLocals.localResourceProvider)
        result.value = resources as ResourceProvider
    }
}
