/*
 * Contract for resolving a callable from a class id, listing callables by key, and checking
 * support.
 */
package unnamed

public interface ItemSource3 {

    public fun resolveItem(item: ClassId): CallableDescriptor

    public fun findItems(hash: BuiltInsFileKey): Collection<CallableDescriptor>

    public fun canHandle(hash: BuiltInsFileKey, selector: MemberSelector): Boolean
}
