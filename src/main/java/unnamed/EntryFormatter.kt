/*
 * Formats a map entry as key=value and prints array values by their elements rather than by
 * identity. For example, an IntArray holding 1 and 2 gives "key=[1, 2]".
 */
package unnamed

object EntryFormatter : (Map.Entry<String, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, Any>): CharSequence {
        // Each primitive array type needs its own branch because they share no common supertype.
        // Array<*> covers object arrays and prints nested elements shallowly.
        val value = when (val value = entry.value) {
            is BooleanArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        return "${entry.key}=${value}"
    }
}
