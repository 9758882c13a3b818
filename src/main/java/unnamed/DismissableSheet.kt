/*
 * Adds a dismiss operation to ScreenCallbacks for sheets that can be closed.
 */
package unnamed

interface DismissableSheet : ScreenCallbacks {
    fun dismiss()
}
