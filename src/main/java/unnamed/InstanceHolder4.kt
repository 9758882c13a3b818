/*
 * Process-wide mutable slot for one VectorGraphic, null until something assigns it.
 */
package unnamed

object InstanceHolder4 {
        var shared: VectorGraphic? = null
}
