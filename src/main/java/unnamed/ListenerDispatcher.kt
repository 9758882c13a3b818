/*
 * Keeps listeners in a LayoutData backed by a 16-slot array. On dispatch, each of the first size
 * entries gets a fresh DeferredAction built from the context.
 */
package unnamed

class ListenerDispatcher : Dispatcher {
    val listeners: LayoutData<Listener> = LayoutData(arrayOfNulls<Listener>(16))

    override suspend fun dispatch(context: CoroutineScopeContext) {
        val content = listeners.content
        val size = listeners.size
        for (index in 0 until size) {
            // Assumes slots below size are filled, since a null slot fails this cast.
            val listener = content[index] as Listener
            ListenerInvoker.invokeListener(listener, DeferredAction(context, 1))
        }
    }
}
