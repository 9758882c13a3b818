/*
 * Holds one static IntHolder whose starting value is zero.
 */
package unnamed

object Defaults {
    @JvmField
    val DEFAULT = IntHolder(0)
}
