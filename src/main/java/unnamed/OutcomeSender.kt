/*
 * Declares a suspending send of a named outcome event, which may throw BackendException.
 */
package unnamed

import com.onesignal.common.exceptions.BackendException

interface OutcomeSender {
    @Throws(BackendException::class)
    suspend fun sendOutcomeEvent(
        name: String,
        sessionId: String,
        notificationId: String,
        notificationIds: String,
        isDirect: Boolean?,
        source: OutcomeSource,
    )
}
