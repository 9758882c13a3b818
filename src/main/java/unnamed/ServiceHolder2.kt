/*
 * A process-wide, mutable holder for one VectorGraphic, null until assigned; JvmField exposes it
 * as a static field.
 */
package unnamed

object ServiceHolder2 {
    @JvmField
    var instance: VectorGraphic? = null
}
