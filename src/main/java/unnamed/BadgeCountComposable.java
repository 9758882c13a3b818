/*
 * Composable body that draws a numeric badge label. When the composer allows the group to run, it
 * shows the count as text, capped at 999, in the badgeLabel typography. Otherwise it skips the
 * group.
 */
package unnamed;

import kotlin.Unit;

public final class BadgeCountComposable implements TriFunction {
    public final int count;

    public BadgeCountComposable(int i) {
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object p2, Object p3) {
        WeightModifiers BadgeIcon = (WeightModifiers) obj;
        UiComposer composer = (UiComposer) p2;
        int flags = (Integer) p3;
        // The decision comes from shouldExecute, which gets bit 0 of flags and whether the 0x11
        // bits differ from 16; when it declines, skipToGroupEnd skips this group's content.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            int uCap = this.count;
            // Caps the shown value, so a count of 1500 displays as 999. Values of 999 or less,
            // including negative ones, pass through unchanged.
            if (uCap > 999) {
                uCap = 999;
            }
            TextComposable.Text(String.valueOf(uCap), null, ColorResources.colorOf(2131100646, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.badgeLabel, composer, 0, 1572864, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
