/*
 * Descriptor comparison that reports every pair as unequal, even identical ones.
 */
package unnamed

object NeverEqualFunction : (DeclarationDescriptor, DeclarationDescriptor) -> Boolean {
    override operator fun invoke(
        a: DeclarationDescriptor,
        b: DeclarationDescriptor
    ): Boolean {
        return false
    }
}
