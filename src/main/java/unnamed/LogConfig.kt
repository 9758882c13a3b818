/*
 * Holds this object's canonical class name and a mutable flag that starts off.
 */
package unnamed

object LogConfig {
    @JvmField
    val className: String? = LogConfig::class.java.canonicalName

    @JvmField
    var isEnabled: Boolean = false
}
