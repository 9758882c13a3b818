/*
 * Abstract FrameLayout base for message views: subclasses supply their root view and binding, and
 * bind fills them from a channel, message, optional grouped style and grouping info.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class BaseBindingView : FrameLayout {
    /**
     * Passes 0 as defStyleAttr, so no default style attribute is applied.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    abstract val layout: View
    abstract val binding: ViewBinding

    abstract fun bind(
        channel: GroupChannel,
        message: BaseMessage,
        groupedStyle: SpanStyleParcel?,
        messageGroupingInfo: MessageGroupingInfo
    )
}
