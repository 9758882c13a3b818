package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** Passes each value that one of [sources] takes on to [result] (LiveDataCombiners.mergeAll). */
class MergeObserver(val result: MediatorLiveData<Any?>, val sources: List<LiveData<*>>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        result.value = value
    }
}
