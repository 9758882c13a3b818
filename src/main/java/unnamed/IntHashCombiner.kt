package unnamed

/**
 * One step of a generated hashCode: adds [value] to the hash so far and multiplies by
 * [multiplier] (31, or a power of 31 when the fields between are always null).
 */
object IntHashCombiner {
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
