/*
 * Holds two strings; since it is not a data class, equality is by reference.
 */
package unnamed

class StringPair(
    val first: String,
    val second: String
)
