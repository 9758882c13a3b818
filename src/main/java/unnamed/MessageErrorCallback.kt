/*
 * Single-method callback whose onError receives a nullable w0e, a nullable message and a nullable
 * SendbirdException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

interface MessageErrorCallback {
    fun onError(channel: w0e?, message: String?, e: SendbirdException?)
}
