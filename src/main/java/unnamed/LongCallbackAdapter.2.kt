package unnamed

class LongCallbackAdapter(@JvmField val callback: (Long) -> Unit) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Any Number is accepted and narrowed with toLong; anything else throws
        // ClassCastException.
        val longValue = (p1 as Number).toLong()
        callback.invoke(longValue)
    }
}
