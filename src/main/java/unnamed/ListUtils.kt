package unnamed

/** List lookups called from Java-shaped code. */
object ListUtils {
    /** The element at [index] of [list]. */
    @JvmStatic
    fun lookup(index: Int, list: List<*>): Any? = list[index]
}
