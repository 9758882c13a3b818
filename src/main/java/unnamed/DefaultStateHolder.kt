/*
 * Exposes one shared StateProvider, built from DefaultStateFactory, as a static field.
 */
package unnamed

object DefaultStateHolder {
    @JvmField
    val defaultState = StateProvider(DefaultStateFactory())
}
