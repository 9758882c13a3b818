/*
 * Placement callback that places a stored placeable shifted against the scroll offset, along the
 * vertical or horizontal axis chosen by the modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetLambda implements Function1 {
    public final int mainAxisMax;
    public final ScrollLayoutModifier this$0;
    public final PlaceableBase this_coroutineScope;

    public ScrollOffsetLambda(final ScrollLayoutModifier this$0, final int mainAxisMax, final PlaceableBase this_coroutineScope) {
        this.this$0 = this$0;
        this.mainAxisMax = mainAxisMax;
        this.this_coroutineScope = this_coroutineScope;
    }

    @Override
    public final Object invoke(final Object o) {
        final PlaceableBase.PlacementContext scope = (PlaceableBase.PlacementContext) o;
        final ScrollLayoutModifier this$0 = this.this$0;
        int lng = this$0.layoutState.offset.getIntValue();
        // The offset is clamped to the range 0 to mainAxisMax, so offset -5 becomes 0 and offset
        // 150 with a max of 100 becomes 100.
        if (lng < 0) {
            lng = 0;
        }
        final int mainAxisMax = this.mainAxisMax;
        final int coerceAtMost = lng > mainAxisMax ? mainAxisMax : lng;
        final boolean vertical = this$0.vertical;
        // Only the main axis moves: vertical with offset 40 places at (0, -40), and horizontal
        // places at (-40, 0).
        final int n = vertical ? 0 : (-coerceAtMost);
        if (vertical) {
            lng = -coerceAtMost;
        }
        else {
            lng = 0;
        }
        // placing is true only for the duration of the placeMirrored call.
        scope.placing = true;
        PlaceableBase.PlacementContext.placeMirrored(scope, this.this_coroutineScope, n, lng);
        scope.placing = false;
        return Unit.INSTANCE;
    }
}
