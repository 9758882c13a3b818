/*
 * Each helper throws its exception with the given message and never returns.
 */
package unnamed

fun throwIllegalArgument(msg: String) {
    throw IllegalArgumentException(msg)
}

fun throwIllegalState(msg: String) {
    throw IllegalStateException(msg)
}
