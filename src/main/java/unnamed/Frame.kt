package unnamed

/**
 * Refuses an entry that cannot be read: throws IllegalArgumentException with the given message.
 */
object Frame {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
