/*
 * Singleton holding one mutable VectorGraphic reference, null until some caller assigns it.
 */
package unnamed

object ServiceHolder {
    @JvmField
    var service: VectorGraphic? = null
}
