package unnamed

/** The last step of a generated toString: the Boolean field's value and the closing character. */
object BooleanToStringAppender {
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()
}
