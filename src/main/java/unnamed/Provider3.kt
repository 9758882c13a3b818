/*
 * Single-method interface that returns a value of any type, possibly null.
 */
package unnamed

fun interface Provider3 {
    fun provide(): Any?
}
