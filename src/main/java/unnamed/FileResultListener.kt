/*
 * Callback that receives result data or a SendbirdException, both nullable.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

interface FileResultListener {
    fun onComplete(result: ResultData?, exception: SendbirdException?)
}
