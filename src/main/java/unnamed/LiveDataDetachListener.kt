/*
 * Disposes a LiveData observation by removing the observer; with null LiveData, dispose does
 * nothing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveDataDetachListener(private val liveData: MutableLiveData<*>?, private val observer: Observer<*>) : Disposable {
    override fun dispose() {
        liveData?.removeObserver(observer)
    }
}
