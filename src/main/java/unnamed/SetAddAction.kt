/*
 * Finds the channel member matching `target`, refreshes it from `target` and sets its muted flag
 * to `enabled`. It then adds `token` to `pending` and returns add's Boolean, which is false if
 * `token` was already present. When no member is found it returns null and `pending` is left
 * unchanged.
 */
package unnamed

import java.util.LinkedHashSet

class SetAddAction(
    val target: User2,
    val enabled: Boolean,
    val pending: LinkedHashSet<Any?>,
    val token: BaseMessage2
) : LambdaBase(1), Function1<Any?, Any?> {
    override fun invoke(channel: Any?): Any? {
        val groupChannel = channel as GroupChannel
        val user = target
        val member = groupChannel.getMember(user.data.SERIALIZER)
        if (member != null) {
            member.update(user)
            member.muted = enabled
            return pending.add(token)
        }
        return null
    }
}
