package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/** Recomputes [result] from both sources when the second one changes (LiveDataCombiners.combineWith). */
class SecondSourceCombiner<A, B, C>(
    val result: MediatorLiveData<C>,
    val function: Function2<A?, B?, C>?,
    val first: MutableLiveData<A>?,
    val second: MutableLiveData<B>?,
) : (B?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: B?) {
        function?.let { result.value = it.invoke(first?.value as A, value as B) }
    }
}
