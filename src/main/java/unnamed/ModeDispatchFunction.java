/*
 * A Function1 whose mode picks one of two actions on target. Mode 0 converts a PagerMeasuredItem,
 * hands the result to PlaybackCallbacks and then finishes the item, returning Unit. Any other mode
 * sets a CheckableNode's checked flag from a Boolean and returns whether the node had state to
 * update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeDispatchFunction implements Function1 {
    public final int mode;
    public final Object target;

    public ModeDispatchFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled;
        switch (this.mode) {
            case 0:
                PlaybackCallbacks playbackCallbacks = (PlaybackCallbacks) this.target;
                PagerMeasuredItem pagerMeasuredItem = (PagerMeasuredItem) obj;
                playbackCallbacks.accept(PagerItemConverter.convert(pagerMeasuredItem, false));
                // finish runs only after accept has received the converted item.
                pagerMeasuredItem.finish();
                return Unit.INSTANCE;
            default:
                CheckableNode checkableNode = (CheckableNode) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CheckableNode.State state = checkableNode.state;
                // With no state nothing is notified or invalidated, and false is returned.
                if (state != null) {
                    // onStateChange sees the state before checked changes; the state is read again
                    // afterwards, so a callback that clears it causes no write.
                    Function1 onStateChange = checkableNode.onStateChange;
                    if (onStateChange != null) {
                        onStateChange.invoke(state);
                    }
                    CheckableNode.State currentState = checkableNode.state;
                    if (currentState != null) {
                        currentState.checked = booleanValue;
                    }
                    // Measurement, placement and drawing are all invalidated so the new checked
                    // value is laid out and drawn.
                    NodeAccessor.requireLayoutNode(checkableNode).invalidateMeasurements();
                    NodeAccessor.requireLayoutNode(checkableNode).invalidatePlacement();
                    DrawInvalidation.invalidateDraw(checkableNode);
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
        }
    }
}
