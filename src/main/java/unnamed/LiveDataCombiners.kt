/*
 * Merges several LiveData into one MediatorLiveData. mergeAll registers one shared observer on
 * every source, and combineWith registers one combiner per source for two sources and a combining
 * function. combineList casts the merge to a typed LiveData. ObserverAdapter turns a Kotlin
 * function into an Observer whose equality follows the wrapped function.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.Unit
import kotlin.jvm.internal.FunctionAdapter

object LiveDataCombiners {

    @JvmStatic
    fun mergeAll(list: List<LiveData<*>>): MediatorLiveData<Any?> {
        val result = MediatorLiveData<Any?>()

        // One MergeObserver, given the result and the whole list, serves every source; an empty
        // list yields a mediator with no sources.
        val observer = MergeObserver(result, list)
        for (source in list) {
            result.addSource(source, observer)
        }

        return result
    }

    @JvmStatic
    fun <A, B, C> combineWith(first: MutableLiveData<A>?, second: MutableLiveData<B>?, function: Function2<A?, B?, C>?): MediatorLiveData<C> {
        val result = MediatorLiveData<C>()

        val firstCombiner = FirstSourceCombiner(result, function, first, second)
        // first and second must be non-null: the !! here and at the second addSource throws
        // NullPointerException otherwise.
        result.addSource(first!!, ObserverAdapter(firstCombiner))

        val secondCombiner = SecondSourceCombiner(result, function, first, second)
        result.addSource(second!!, ObserverAdapter(secondCombiner))

        return result
    }

    class ObserverAdapter<T>(val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

        override fun onChanged(value: T) {
            function.invoke(value)
        }

        /**
         * Two adapters wrapping the same function delegate are equal, and hashCode comes from that
         * delegate so it agrees with equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return this.getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                return false
            }
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }

    /** The latest value that any source of [list] took: a merge of the sources. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> combineList(list: List<LiveData<T>>): LiveData<T> = mergeAll(list) as LiveData<T>
}

fun <T> combineList(list: List<LiveData<T>>): LiveData<T> = LiveDataCombiners.combineList(list)

/** True while every source of the list holds a non-empty text (a form's filled check). */
fun List<LiveData<String>>.combineList(): MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
    forEach { source -> result.addSource(source) { result.value = all { !it.value.isNullOrEmpty() } } }
}
