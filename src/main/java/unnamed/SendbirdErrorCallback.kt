/*
 * Callback receiving a SendbirdException through its single onError method.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

interface SendbirdErrorCallback {
    fun onError(SendBirdException: SendbirdException)
}
