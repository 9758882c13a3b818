/*
 * Declares a listener interface with no members, plus a shared no-op instance.
 */
package unnamed

interface Callback3 {

    companion object {
        @JvmField
        val DEFAULT_LISTENER: Callback3 = object : Callback3 {}
    }
}
