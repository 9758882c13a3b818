package userviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the fragments of one activity: the product ids a screen hands on, and the position
 * among them to start at.
 */
class SharedViewModel : ViewModel() {
    val ids = MutableLiveData<Long?>()
    val index = MutableLiveData<Int>()

    fun setIds(productId: LiveData<Long>, index: Int) {
        ids.value = productId.value
        this.index.value = index
    }
}
