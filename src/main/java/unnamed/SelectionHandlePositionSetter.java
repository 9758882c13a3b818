/*
 * Callback for a text-selection handle: each time it runs, it reads the handle's current packed
 * position and stores that position, the handle type and the direction in the given scope under
 * HANDLE_INFO.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandlePositionSetter implements Function1 {
    public final PositionProvider positionProvider;
    /**
     * Gives SelectionStart when true and SelectionEnd otherwise.
     */
    public final boolean isStartHandle;
    /**
     * Gives the Left direction when true and Right otherwise.
     */
    public final boolean isLeftAnchor;

    public SelectionHandlePositionSetter(PositionProvider positionProvider, boolean isStartHandle, boolean isLeftAnchor) {
        this.positionProvider = positionProvider;
        this.isStartHandle = isStartHandle;
        this.isLeftAnchor = isLeftAnchor;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        // The position is read on every call, so the stored info follows the provider instead of
        // keeping a fixed snapshot.
        long position = this.positionProvider.position();
        // the last argument is false when both packed coordinates are NaN
        contentDrawScope.set(SelectionHandleKeys.HANDLE_INFO,
                new SelectionHandleInfo(this.isStartHandle ? SelectionHandleType.SelectionStart : SelectionHandleType.SelectionEnd, position,
                this.isLeftAnchor ? HandleDirection.Left : HandleDirection.Right,
                (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
