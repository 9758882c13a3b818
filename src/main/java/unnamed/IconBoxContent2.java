/*
 * Compose content lambda for a container scope. It draws the badge item's icon as a clickable icon
 * of size 32 with the default tint, or skips the group when the composer reports that no work is
 * needed.
 */
package unnamed;

import kotlin.Unit;

public final class IconBoxContent2 implements ComposableFunction3 {

    public final BadgeItem iconSpec;

    public IconBoxContent2(BadgeItem badgeItem) {
        this.iconSpec = badgeItem;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        ContainerScope scope = (ContainerScope) o;
        UiComposer composer = (UiComposer) o1;
        int intValue = (Integer) o2;
        scope.getClass();
        // Bit 0 of the flags, and whether bits 0 and 4 together differ from 16, go to
        // shouldExecute; for example, flags 16 give (0, false).
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ClickableIcon.render(ComposableIconPainter.paint(this.iconSpec.icon, 0, composer), null, SizeKt2.size(Modifier2.Companion.empty, 32.0f), ColorValue.defaultTint, composer, 3512, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
