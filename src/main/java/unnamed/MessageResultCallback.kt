/*
 * A single-method callback that receives a User2 list and an optional SendbirdException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

fun interface MessageResultCallback {

    fun onResult(comparator: List<User2>, exception: SendbirdException?)
}
