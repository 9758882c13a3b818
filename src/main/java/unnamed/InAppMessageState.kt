/*
 * Mutable, unsynchronized holder of in-app message display state that callers read and overwrite
 * directly.
 */
package unnamed

class InAppMessageState {
    var paused = false
    var inAppMessageIdShowing : String? = null
    var lastTimeInAppDismissed : Long? = null
    var currentPrompt: mc9? = null
}
