package unnamed

/** One step of a generated hashCode: adds a field's hash (0 for null), then multiplies by [prime]. */
object HashUtils3 {
    @JvmStatic
    fun combine(hash: Int, prime: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * prime
}
