package unnamed

import androidx.lifecycle.MutableLiveData

/** The current value, like `value`. */
fun <T> MutableLiveData<T>.get(): T? = value

/** Clears the value on the calling (main) thread, like `value = null`. */
fun <T> MutableLiveData<T>.clear() {
    this.value = null
}
