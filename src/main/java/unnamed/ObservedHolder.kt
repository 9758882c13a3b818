/*
 * Forwards an old and new EditorValue to the dispatcher only while lifecycleRef.current still
 * holds this holder.
 */
package unnamed

@ClassMarker
internal class ObservedHolder(
    val lifecycleRef: DialogPresenter,
    val dispatcher: Dispatcher
) {
    fun dispatchIfActive(oldValue: EditorValue, newValue: EditorValue) {
        if (lifecycleRef.current.get() == this) {
            dispatcher.update(oldValue, newValue)
        }
    }
}
