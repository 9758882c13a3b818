package unnamed

/** One step of a generated hashCode: adds a String field's hash, then multiplies by [prime]. */
object StringHashCombiner {
    @JvmStatic
    fun combine(hash: Int, prime: Int, value: String): Int = (hash + value.hashCode()) * prime
}
