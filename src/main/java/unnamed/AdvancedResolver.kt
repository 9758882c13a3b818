/*
 * Contract for a resolver that can be switched on or off and turns a ResolveSource into a
 * CopyableBuilder.
 */
package unnamed

interface AdvancedResolver {
    val isEnabled: Boolean

    fun resolve(source: ResolveSource): CopyableBuilder
}
