/*
 * Function0 that switches on kind. Kind 0 computes a slider controller's target value. Any other
 * kind inflates the OtherUserMessageView binding's k and returns the result as a
 * SuggestedRepliesView, or null when it is not one.
 */
package unnamed

import com.sendbird.uikit.internal.ui.messages.OtherUserMessageView
import com.sendbird.uikit.internal.ui.messages.SuggestedRepliesView

class LazyViewProvider(private val receiver: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val receiver = receiver as SliderController
                val currentValue = receiver.pendingValue.value
                // With no pending value, a NaN offset falls back to the settled value. Otherwise,
                // when the settled value's position differs from the offset, closestAnchor is
                // called with true if that position lies below the offset and false if not,
                // defaulting to the settled value.
                if (currentValue == null) {
                    val valueFrom = receiver.offset.read()
                    if (!java.lang.Float.isNaN(valueFrom)) {
                        val value = receiver.settledValue.value
                        val anchors = receiver.anchors()
                        val valueFromTouch = anchors.positionOf(value)
                        if (valueFromTouch != valueFrom && !valueFromTouch.isNaN()) {
                            if (valueFromTouch < valueFrom) {
                                return (anchors.closestAnchor(valueFrom, true) ?: value)
                            }
                            return (anchors.closestAnchor(valueFrom, false) ?: value)
                        }
                        return value
                    }
                    return receiver.settledValue.value
                }
                return currentValue
            }
            else -> {
                val inflatedView = (receiver as OtherUserMessageView).binding.k.inflate()
                return (inflatedView as? SuggestedRepliesView)
            }
        }
    }
}
