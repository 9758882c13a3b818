/*
 * Adapts a Long callback to any Number argument by calling toLong on it.
 */
package unnamed

class LongCallbackAdapter(@JvmField val callback: (Long) -> Unit) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) = callback((arg as Number).toLong())
}
