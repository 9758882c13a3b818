package unnamed

object TextJoiner {
    /** [first] and [second] with [separator] between them, e.g. join('_', "a", "b") is "a_b". */
    @JvmStatic
    fun join(separator: Char, first: String?, second: String?): String = "$first$separator$second"
}
