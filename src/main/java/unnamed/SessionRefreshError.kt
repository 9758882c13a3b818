/*
 * Session refresh state that wraps a SendbirdException, compared by that error.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

data class SessionRefreshError(val error: SendbirdException) : SessionRefreshState()
