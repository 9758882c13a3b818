/*
 * Returns the first queued paging event only if it is a Loaded event at REFRESH position,
 * otherwise null.
 */
package unnamed

class RefreshStateLookup(val holder: PagingStateHolder<Any?>) : ArityLambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val first = holder.presenter.store.events.snapshot().firstOrNull()
        if (first is ResultHolder.Loaded && first.position === InsertPosition.REFRESH) return first
        return null
    }
}
