package unnamed

import androidx.lifecycle.MutableLiveData

/** Sets the value on the calling (main) thread, like `value = v`. */
fun <T> MutableLiveData<T>.set(value: T?) {
    this.value = value
}
