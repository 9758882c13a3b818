/*
 * Compose content lambda that draws one fixed text label, or skips when Compose reports nothing to
 * redo.
 */
package unnamed;

import kotlin.Unit;

public final class CouponUnavailableContent implements TriFunction {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int dirty = (Integer) p3;
        // For example, with dirty 16 the check is false, so skipping is allowed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            TextComposables.Text("\u4e0d\u9069\u7528\u6b64\u8a02\u55ae\u7684\u512a\u60e0\u5238", composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
