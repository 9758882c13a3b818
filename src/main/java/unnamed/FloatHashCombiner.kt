package unnamed

/**
 * One step of a generated hashCode for a Float field: adds the float's hash to the hash so far and
 * multiplies by [multiplier] (31, or a power of 31 when the fields between are always null).
 */
object FloatHashCombiner {
    @JvmStatic
    fun combine(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
