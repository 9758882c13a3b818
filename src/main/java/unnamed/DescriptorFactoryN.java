/*
 * Composable lambda that emits a spacer of height 12 when the composer says this group should run,
 * and otherwise skips the group.
 */
package unnamed;

import kotlin.Unit;

public final class DescriptorFactoryN implements TriFunction {

    @Override
    public final Object invoke(Object badge, Object composer, Object tag) {
        BadgeBinding badgeBinding = (BadgeBinding) badge;
        ComposeContext composeContext = (ComposeContext) composer;
        int flags = ((Integer) tag).intValue();
        // Throws NullPointerException if badge is null; the badge is not used otherwise.
        badgeBinding.getClass();
        // Flags 16 give (0, false) and flags 17 give (1, true) as the two arguments.
        if (composeContext.shouldExecute(flags & 1, (flags & 17) != 16)) {
            SpacerComposable.spacer(composeContext, SizeModifiers.height(Modifier2.Companion.INSTANCE, 12.0f));
        } else {
            composeContext.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
