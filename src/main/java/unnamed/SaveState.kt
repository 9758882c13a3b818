/*
 * Closed set of product save states: unsaved, saved, or waiting for the user to log in.
 */
package unnamed

sealed class SaveState {
    data object ProductUnsaved : SaveState()
    data object ProductSaved : SaveState()
    data object NeedLogin : SaveState()
}
