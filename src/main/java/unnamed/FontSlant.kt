/*
 * Inline wrapper whose toString names codes 0 and 1, else Invalid.
 */
package unnamed

@JvmInline
value class FontSlant(
    val style: Int
) {
    override fun toString(): String = when (style) {
        0 -> "Normal"
        1 -> "Italic"
        else -> "Invalid"
    }
}
