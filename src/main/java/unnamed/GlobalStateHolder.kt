/*
 * Holds one process-wide, mutable VectorGraphic reference that starts null and that any code can
 * replace.
 */
package unnamed

object GlobalStateHolder {
    var sharedInstance: VectorGraphic? = null
}
