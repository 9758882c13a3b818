/*
 * Composable content lambda that renders the points content from the captured state's data and
 * action, or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper4 implements TriFunction {
    public final DebugToolState state;
    public final Function0 onAction;

    public ComposableLambdaWrapper4(DebugToolState p0, Function0 p1) {
        this.state = p0;
        this.onAction = p1;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BadgeBinding $this$card = (BadgeBinding) p0;
        Composer $composer = (Composer) p1;
        int $changed = (Integer) p2;
        $this$card.getClass();
        // Passes bit 0 of $changed, and whether the 0x11 bits differ from 16. For example,
        // $changed 16 gives 0 and false, and $changed 1 gives 1 and true.
        if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            PointsScreenComponents.renderContent(0, $composer, null, state.data, onAction);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
