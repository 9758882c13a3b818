/*
 * Callback that casts its single argument to a ChannelBuilder and passes the stored channel,
 * requester and user list to its addMembers, in that order.
 */
package unnamed

import java.util.ArrayList

class BuilderApplyLambda(
    @JvmField val channel: ta8,
    @JvmField val usersRequesterLess: ConfidentialClient,
    @JvmField val userIds: ArrayList<ConfidentialClient>
) : cda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val channelBuilder = p1 as ChannelBuilder
        channelBuilder.addMembers(channel, usersRequesterLess, userIds)
    }
}
