package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/** Recomputes [result] from both sources when the first one changes (LiveDataCombiners.combineWith). */
class FirstSourceCombiner<A, B, C>(
    val result: MediatorLiveData<C>,
    val function: Function2<A?, B?, C>?,
    val first: MutableLiveData<A>?,
    val second: MutableLiveData<B>?,
) : (A?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: A?) {
        function?.let { result.value = it.invoke(value as A, second?.value as B) }
    }
}
