/*
 * When invoked, calls target.update with the stored callback, properties and layout direction.
 */
package unnamed

internal class InvalidateLambda(private val target: FqNameBase, private val callback: () -> Unit, private val properties: HirDeclaration, private val direction: LayoutDirection) : () -> Unit {
    override fun invoke() {
        target.update(callback, properties, direction)
    }
}
