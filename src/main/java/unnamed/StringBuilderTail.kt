package unnamed

/** The end of a generated toString: appends the last value and the closing text, then builds. */
object StringBuilderTail {
    @JvmStatic
    fun appendAndBuild(value: Int, tail: String, builder: StringBuilder): String =
        builder.append(value).append(tail).toString()
}
