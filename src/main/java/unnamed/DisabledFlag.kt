/*
 * Toggle flag whose isEnabled is always false, and subclasses cannot override it.
 */
package unnamed

open class DisabledFlag : ToggleFlag() {
    final override val isEnabled: Boolean
        get() = false
}
