/*
 * Function0 that computes the rectangle a node asks to bring into view and translates it by the
 * owner's local position, returning null when no rectangle comes back.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BringIntoViewAction implements Function0 {
    public final BringIntoViewOwner owner;
    public final androidx.compose.ui.node.o node;
    public final LayoutBoundsProvider boundsProvider;

    public BringIntoViewAction(BringIntoViewOwner bringIntoViewOwner, androidx.compose.ui.node.o node, LayoutBoundsProvider layoutBoundsProvider) {
        this.owner = bringIntoViewOwner;
        this.node = node;
        this.boundsProvider = layoutBoundsProvider;
    }

    @Override
    public final Object invoke() {
        BringIntoViewOwner bringIntoViewOwner = this.owner;
        // A null result from computeRect makes the whole action return null without reading the
        // owner's coordinates.
        CoroutineScopeContext coroutineScopeContext = BringIntoViewOwner.computeRect(bringIntoViewOwner, this.node, this.boundsProvider);
        if (coroutineScopeContext != null) {
            NodeCoordinates nodeCoordinates = bringIntoViewOwner.coordinates;
            // An owner position equal to zero counts as not yet placed and raises an illegal-state
            // error before any translation is attempted.
            if (OffsetUtils.isZero(nodeCoordinates.position, 0L)) {
                Checks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // flips the sign bit of both packed values
            return coroutineScopeContext.translate(nodeCoordinates.localPositionOf(coroutineScopeContext, nodeCoordinates.position, 0L) ^ 0x8000000080000000L);
        }
        return null;
    }
}
