/*
 * Decides a Boolean for a ta8 from wasEnabled and requireIdle; when wasEnabled is set it also
 * stores the result of g0 in flagHolder for the caller.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollStatePredicate(
    val wasEnabled: Boolean,
    val flagHolder: Ref.BooleanRef,
    val scrollState: f4h,
    val requireIdle: Boolean,
) : Function1<ta8, Boolean> {
    override fun invoke(groupChannel: ta8): Boolean {
        var z = true
        if (wasEnabled) {
            val updated = groupChannel.g0(scrollState.d.a.b, scrollState.a, false)
            flagHolder.element = updated
            if (requireIdle) {
                // This is read before the b0 and a0 calls, so it reflects the counts as they were.
                val hadUnread = groupChannel.I > 0 || groupChannel.J > 0
                groupChannel.b0(0)
                groupChannel.a0(0)
                if (!hadUnread && !flagHolder.element) {
                    z = false
                }
            } else {
                z = false
            }
        } else if (!requireIdle || groupChannel.I != 0 && groupChannel.J != 0) {
            z = false
        }
        return z
    }
}
