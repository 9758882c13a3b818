/*
 * Function interface, usable as a lambda, mapping a lookup scope and Long index to a MeasuredItem.
 */
package unnamed

fun interface ValueLookup {
    fun lookup(scope: LookupScope, index: Long): MeasuredItem
}
