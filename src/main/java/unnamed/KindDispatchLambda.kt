/*
 * Dispatches on kind: 0 makes the argument handle the captured channel; any other kind looks up a
 * member.
 */
package unnamed

class KindDispatchLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { (p1 as ChannelHandler).handle(captured as ChatChannel); return Unit }
            else -> { val r = MemberLookup.lookupMember(captured as MemberLookup, p1 as MemberSelector); return r }
        }
    }
}
