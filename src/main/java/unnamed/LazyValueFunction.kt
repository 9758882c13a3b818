/*
 * When invoked, maps the holder's current value through ValueMapper and returns it as a
 * one-element list.
 */
package unnamed

class LazyValueFunction(val holder: ValueHolder) : () -> Any? {
    override fun invoke(): Any? = ListFactory.listOf(ValueMapper.map(holder.value))
}
