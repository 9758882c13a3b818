/*
 * Function reference of arity two. It calls createChannelInstance2 on its receiver, which must be
 * a ChannelManager.
 */
package unnamed

public class DelegatingFunction2(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : CameraPropertyFunction(arity, receiver, ownerClass, name, signature, flags), Function2<FeedType, JsonObject, Any?> {
    override fun invoke(p1: FeedType, p2: JsonObject): Any? {
        return (receiver as ChannelManager).createChannelInstance2(p1, p2)
    }
}
