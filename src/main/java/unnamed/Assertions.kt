package unnamed

/**
 * The generated JSON adapters' refusal of a null value in toJson.
 */
object Assertions {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
