/*
 * Requests focus through FocusRequestHandle for the given handle.
 */
package unnamed

suspend fun updateProfileTouch(focusHandle: FocusRequestHandle) {
    FocusRequestHandle.requestFocus(focusHandle)
}
