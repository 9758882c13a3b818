/*
 * Holds one shared value, built when the object is first used by passing a new DefaultsInitializer
 * to eoa.b.
 */
package unnamed

object DefaultsHolder {
    @JvmField
    val defaults = eoa.b(DefaultsInitializer())
}
