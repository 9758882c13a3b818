/*
 * Maps a descriptor node to its parent, which may be null; instance is a shared object.
 */
package unnamed

class UnwrapFunction : (DescriptorNode) -> DescriptorNode? {

    companion object {
        val instance = UnwrapFunction()
    }

    override fun invoke(descriptor: DescriptorNode): DescriptorNode? {
        return descriptor.parent
    }
}
