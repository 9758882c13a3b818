/*
 * Helpers that always throw the named exception type with the given message.
 */
package unnamed

/**
 * 擲出帶有提供 message 的 IllegalStateException。
 */
fun failState(message: String) {
    throw IllegalStateException(message)
}

fun failArgument(message: String) {
    throw IllegalArgumentException(message)
}
