/*
 * Holds one shared PointerKeyboardModifiers built from PointerButtons(0), exposed as a static
 * field.
 */
package unnamed

class DefaultsHolder2 : DefaultsProvider {
    companion object {
        @JvmField
        val sharedDefault: PointerKeyboardModifiers = PointerKeyboardDefaults.create(PointerButtons(0))
    }
}
