/*
 * Disposing detaches the held listener by calling removeListener on the repository.
 */
package unnamed

class DisposableCallback(
    val repository: MutableLiveData2,
    val listener: Listener
) : Disposable {

    override fun dispose() {
        repository.removeListener(listener)
    }
}
