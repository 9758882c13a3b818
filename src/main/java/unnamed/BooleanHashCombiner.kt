package unnamed

/** One step of a generated hashCode: adds a Boolean field's hash, then multiplies by [prime]. */
object BooleanHashCombiner {
    @JvmStatic
    fun combine(hash: Int, prime: Int, value: Boolean): Int = (hash + value.hashCode()) * prime
}
