/*
 * Refreshes the session token only when the user is logged in.
 */
package unnamed

internal suspend fun ChatSession.productViewModelInitCoroutine() {
        if (isLoggedIn()) {
            tokenManager.refresh()
        }
    }
