/*
 * Builds w6c mediators over a muc source. Each seeds its value from the source unless data is
 * NOT_SET, then registers the source through ObserverAdapter with an observer that forwards, maps
 * or switches later changes. ObserverAdapter's equality and hash follow only the wrapped function.
 */
package unnamed

/**
 * Creates a mediator that starts with this source's value, if one is set, and observes the source
 * through [AsLiveDataObserver].
 */
fun muc.asLiveData(): w6c<Any?> {
    // firstTime stays true only when nothing was seeded; the same holder is handed to the
    // observer.
    var firstTime = BooleanHolder2()
    firstTime.value = true
    val liveData = if (data !== MutableLiveData2.NOT_SET) {
        firstTime.value = false
        w6c<Any?>(value)
    } else {
        w6c<Any?>()
    }
    val observer = AsLiveDataObserver(liveData, firstTime)
    liveData.addSource(this, ObserverAdapter(observer))
    return liveData
}
fun muc.mapLiveData(function: (Any?) -> Any?): w6c<Any?> {
    val liveData = if (data !== MutableLiveData2.NOT_SET) {
        // Seeding maps the current value at once, so function runs one time during creation when
        // the source has data.
        w6c<Any?>(function(value))
    } else {
        w6c<Any?>()
    }
    val observer = MappedLiveDataObserver(liveData, function)
    liveData.addSource(this, ObserverAdapter(observer))
    return liveData
}
fun muc.switchMapLiveData(function: (Any?) -> Any?): w6c<Any?> {
    val mapped = MouseWheelState<Any?>()
    val liveData: w6c<Any?> = if (data !== MutableLiveData2.NOT_SET) {
        // The seed is the value of the LiveData that function returns; a null result or an unset
        // one leaves the mediator empty.
        val result = function(value) as MutableLiveData2?
        if (result == null || result.data === MutableLiveData2.NOT_SET) {
            w6c()
        } else {
            w6c(result.value)
        }
    } else {
        w6c()
    }
    val observer = SwitchedLiveDataObserver(function, mapped, liveData)
    liveData.addSource(this, ObserverAdapter(observer))
    return liveData
}

class ObserverAdapter(
    private val function: (Any?) -> Unit,
) : t4e<Any?>,
    g08 {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equal only to objects that are both t4e and g08 with the same functionDelegate; hashCode
     * uses that delegate too, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is t4e<*>) {
            return false
        }
        if (other !is g08) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
