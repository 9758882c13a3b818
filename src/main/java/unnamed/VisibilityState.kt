/*
 * Exposes a level and three flags; isHidden is false unless an implementation overrides it.
 */
package unnamed

interface VisibilityState {

    val level: Int

    val isReady: Boolean

    val isEnabled: Boolean

    val isHidden: Boolean
        get() = false

}
