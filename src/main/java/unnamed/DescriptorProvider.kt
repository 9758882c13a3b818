/*
 * Declares four lookups from a callable descriptor to names, items, messages or member selectors,
 * plus a no-op implementation that answers each with an empty list.
 */
package unnamed

interface DescriptorProvider {
    /**
     * Every lookup returns an empty list, null descriptors included, so callers can iterate the
     * result without null checks.
     */
    object NoOpDescriptorProvider : DescriptorProvider {
        override fun loadMembers(descriptor: CallableDescriptor?): Collection<Name> {
            return emptyList()
        }

        override fun loadItems(descriptor: CallableDescriptor?): Collection<ItemDescriptor> {
            return emptyList()
        }

        override fun loadMessages(selector: MemberSelector, descriptor: CallableDescriptor): Collection<ContainingClassDescriptor> {
            return emptyList()
        }

        override fun loadGroups(descriptor: CallableDescriptor): Collection<MemberSelector> {
            return emptyList()
        }
    }

    fun loadMembers(descriptor: CallableDescriptor?): Collection<Name>

    fun loadGroups(descriptor: CallableDescriptor): Collection<MemberSelector>

    fun loadMessages(selector: MemberSelector, descriptor: CallableDescriptor): Collection<ContainingClassDescriptor>

    fun loadItems(descriptor: CallableDescriptor?): Collection<ItemDescriptor>
}
