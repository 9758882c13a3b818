/*
 * Declares the callbacks a chat list uses to get, add and bind its items, headers and footers.
 * Each one takes a component context and a parent descriptor, and the bind callbacks also take a
 * member selector.
 */
package unnamed

public interface ChatListCallbacks {

    public fun getItems(context: ComponentContext, parent: CallableDescriptor): ArrayList<Any?>

    public fun addItems(context: ComponentContext, parent: CallableDescriptor, current: ArrayList<Any?>)

    public fun bindItems(context: ComponentContext, parent: CallableDescriptor, selector: MemberSelector, items: ItemList)

    public fun getHeaders(context: ComponentContext, parent: CallableDescriptor): ArrayList<Any?>

    public fun bindHeaders(context: ComponentContext, parent: CallableDescriptor, selector: MemberSelector, headers: ArrayList<Any?>)

    public fun getFooters(context: ComponentContext, parent: CallableDescriptor): ArrayList<Any?>

    public fun bindFooters(context: ComponentContext, parent: CallableDescriptor, selector: MemberSelector, footers: ArrayList<Any?>)

    /**
     * emptyItems is built once with the companion and shared by every caller.
     */
    public companion object {
        /** Shared handler built over an empty list. */
        public val emptyItems: CompositeHandler = CompositeHandler(emptyList())
    }
}
