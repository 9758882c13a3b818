package unnamed

import kotlin.Unit
import kotlin.jvm.internal.FunctionAdapter

object LiveDataCombiners {

    @JvmStatic
    fun mergeAll(list: List<ObservableData<*>>): SourceMediator<Any?> {
        val result = SourceMediator<Any?>()

        // A single observer is shared by every source in the list.
        val observer = MergeObserver(result, list)
        for (source in list) {
            result.addSource(source, observer)
        }

        return result
    }

    @JvmStatic
    fun <A, B, C> combineWith(first: MutableObservableData<A>?, second: MutableObservableData<B>?, function: Function2<A, B, C>?): SourceMediator<C> {
        val result = SourceMediator<C>()

        // Each source gets its own combiner that holds both sources, so a change on either side
        // can rebuild the result.
        val combineFunc = FirstSourceCombiner(result, function, first, second)
        result.addSource(first, ObserverAdapter(combineFunc))

        val func2 = SecondSourceCombiner(result, function, first, second)
        result.addSource(second, ObserverAdapter(func2))

        return result
    }

    class ObserverAdapter<T>(val function: (T?) -> Unit) : DataObserver<T>, FunctionAdapter {

        override fun onChanged(t: T?) {
            function.invoke(t)
        }

        /**
         * Adapters wrapping the same function are equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (other is DataObserver<*> && other is FunctionAdapter) {
                return this.functionDelegate == other.functionDelegate
            } else {
                return false
            }
        }

        override val functionDelegate: Function<*>
            get() = function

        override fun hashCode(): Int = functionDelegate.hashCode()
    }

}
