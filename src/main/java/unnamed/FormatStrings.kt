package unnamed

/**
 * Builds a string in a builder sized up front, as the generated JSON adapters do for their
 * toString (the capacity is the length of the text).
 */
object FormatStrings {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
