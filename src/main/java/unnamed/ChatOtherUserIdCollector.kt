/*
 * Returns the user's id as a string only when the init state is SUCCEEDED and a user is present,
 * otherwise null.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.common.User
import com.ralverex.popchillapp.data.models.sendbird.InitState

class ChatOtherUserIdCollector(
    private val user: User?,
    private val initState: InitState?,
) {
    fun collect(): String? =
        if (initState == InitState.SUCCEEDED && user != null) {
            user.id.toString()
        } else {
            null
        }
}
