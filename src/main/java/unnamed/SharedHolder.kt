package unnamed

/**
 * Holds a shared [VectorGraphic] instance.
 */
object SharedHolder {

    /**
     * Seen from Java as a static field without accessors; starts null.
     */
    @JvmField
    var instance: VectorGraphic? = null
}
