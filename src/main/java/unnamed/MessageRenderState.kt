/*
 * Copies colorRes, style and label from a MessageRenderConfig at construction; text, visible and
 * pinned start as empty, true and false and can change later.
 */
package unnamed

class MessageRenderState(
    @JvmField val scope: AppContext,
    config: MessageRenderConfig
) {
    @JvmField
    val colorRes: Int = config.colorRes

    @JvmField
    val style: FeedType = config.style

    @JvmField
    val label: String = config.label

    @JvmField
    var text: String = ""

    @JvmField
    var visible: Boolean = true

    @JvmField
    var pinned: Boolean = false
}
