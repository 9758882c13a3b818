package unnamed

/** One step of a generated hashCode: adds a Long field's hash, then multiplies by [prime]. */
object LongHashCombiner {
    @JvmStatic
    fun combine(hash: Int, prime: Int, value: Long): Int = (hash + value.hashCode()) * prime
}
