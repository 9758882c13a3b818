/*
 * Composable three-argument lambda that draws a SectionHeader with a fixed title string.
 */
package unnamed;

import kotlin.Unit;

public final class CouponListContent implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BadgeBinding BadgeBinding = (BadgeBinding) obj;
        rx3 composer = (rx3) obj2;
        int intValue = (Integer) obj3;
        BadgeBinding.getClass();
        // For flags 16, (16 & 17) == 16 yields false and D() runs in place of the header. Flags 0
        // or 17 yield true, and the header is drawn.
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            SectionHeader.Content("\u53ef\u4f7f\u7528\u7684\u512a\u60e0\u5238", composer, 6);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
