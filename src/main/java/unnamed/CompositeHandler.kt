/*
 * Fans one set of list callbacks out to a fixed list of child handlers. The get methods gather
 * each child's returned list into one new list, in child order. The add and bind methods pass the
 * same arguments, including the same mutable lists, to every child in turn. The only state is the
 * children list.
 */
package unnamed

/**
 * Delegates every call to each of [children] in order.
 */
class CompositeHandler(
    children: HandlerList,
) : ChatListCallbacks {

    val children: List<ChatListCallbacks> = children

    /**
     * The same callback list goes to every child, so any change one child makes to it is seen by
     * the next child.
     */
    override fun addItems(ctx: ComponentContext, cb: CallableDescriptor, callback: ArrayList<Any>) {
        children.forEach { child ->
            child.addItems(ctx, cb, callback)
        }
    }

    override fun getItems(ctx: ComponentContext, cb: CallableDescriptor): ArrayList<Any> {
        val result = ArrayList<Any>()
        children.forEach { child ->
            val extra = child.getItems(ctx, cb)
            // Appends the child's items in order: children returning [a, b] and [c] give [a, b,
            // c], and no children at all gives an empty list.
            extra.toCollection(result)
        }
        return result
    }

    override fun bindItems(ctx: ComponentContext, cb: CallableDescriptor, mb: MemberSelector, bindContext: BindContext) {
        children.forEach { child ->
            child.bindItems(ctx, cb, mb, bindContext)
        }
    }

    override fun getHeaders(ctx: ComponentContext, cb: CallableDescriptor): ArrayList<Any> {
        val result = ArrayList<Any>()
        children.forEach { child ->
            val extra = child.getHeaders(ctx, cb)
            extra.toCollection(result)
        }
        return result
    }

    override fun bindHeaders(ctx: ComponentContext, cb: CallableDescriptor, data: MemberSelector, list: ArrayList<Any>) {
        children.forEach { child ->
            child.bindHeaders(ctx, cb, data, list)
        }
    }

    override fun getFooters(ctx: ComponentContext, cb: CallableDescriptor): ArrayList<Any> {
        val result = ArrayList<Any>()
        children.forEach { child ->
            val extra = child.getFooters(ctx, cb)
            extra.toCollection(result)
        }
        return result
    }

    override fun bindFooters(ctx: ComponentContext, cb: CallableDescriptor, data: MemberSelector, list: ArrayList<Any>) {
        children.forEach { child ->
            child.bindFooters(ctx, cb, data, list)
        }
    }
}
