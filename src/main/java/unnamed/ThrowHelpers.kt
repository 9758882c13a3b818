/*
 * Java-callable static helpers that always throw the named exception with the message.
 */
package unnamed

object ThrowHelpers {

    @JvmStatic
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun throwIllegalState(message: String) {
        throw IllegalStateException(message)
    }
}
