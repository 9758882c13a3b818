/*
 * Receiver built on AbstractReceiver that exposes the navigator as its channel and prints as Cxt
 * with its descriptor.
 */
package unnamed

class ScreenContext(
    val contextInfo: CallableDescriptor,
    kotlinType: KotlinType,
    navigator: MemberSelector,
    contextElement: CouponContext
) : AbstractReceiver(kotlinType, contextElement), ChannelProvider {
    override val channel: MemberSelector = navigator

    override fun toString(): String {
        return "Cxt { $contextInfo }"
    }
}
