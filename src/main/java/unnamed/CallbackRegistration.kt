/*
 * Disposable handle: disposing it removes the listener from the owning LiveData, and does nothing
 * when there is no owner.
 */
package unnamed

class CallbackRegistration(
    owner: SharedState.Entry?,
    val listener: Listener?
) : Disposable {
    val owner: MutableLiveData<Any?>? = owner

    override fun dispose() {
        if (owner != null) {
            owner.removeObserver(listener)
        }
    }
}
