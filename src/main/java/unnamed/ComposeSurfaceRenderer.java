/*
 * A Compose lambda that calls ImageComposables.Image with the default size modifier, 88.0F and a 6
 * dp value. When shouldExecute returns false, it skips to the group end.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ComposeSurfaceRenderer implements Function4 {

    @Override
    public final Object invoke(Object frameSlotInfo, Object orientation, Object composer, Object changed) {
        ComposerScope slotInfo = (ComposerScope) frameSlotInfo;
        LayoutSpecs.Group.Entry entry = (LayoutSpecs.Group.Entry) orientation;
        ComposeContext composer2 = (ComposeContext) composer;

        // Bits come from the changed int combined with both arguments by IntHashCombiner.
        int bits = IntHashCombiner.combine((Integer) changed, slotInfo, entry);
        if (composer2.shouldExecute(1 & bits, (bits & 129) != 128)) {
            float radius = 6.0F;
            float dp = DpFactory.dp(radius);
            ImageComposables.Image(SizeModifiers.DEFAULT, null, 88.0F, dp, composer2, 390, 2);
        } else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
