package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

/** Live data steps that the view models chain: a mapped copy, and one that passes only changed values. */
object LiveDataOps {
    fun <X, Y> map(source: LiveData<X>, mapper: (X) -> Y): LiveData<Y> = source.map(mapper)

    /** The first value, then each value that differs from the last one passed. */
    fun <T> distinct(source: LiveData<T>): MediatorLiveData<T> = MediatorLiveData<T>().apply {
        addSource(source) { if (!isInitialized || it != value) value = it }
    }
}
