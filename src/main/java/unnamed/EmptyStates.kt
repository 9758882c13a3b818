/*
 * Empty ElementSet values: a shared one built with 0, and a generic one built with null.
 */
package unnamed

@JvmField
val empty = ElementSet<Any>(0)

fun <E> createEmpty() = ElementSet<E>(null)
