/*
 * Callback that receives a nullable `User` and a nullable `SendbirdException` from one operation.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

interface SendbirdCompletionHandler {
    fun onResult(user: User?, e: SendbirdException?)
}
