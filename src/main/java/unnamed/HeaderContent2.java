/*
 * Composable item callback that draws a HeaderComposable from the receiver's b() value, or calls
 * composer.D() when composer.o rejects the flags.
 */
package unnamed;

import kotlin.Unit;

public final class HeaderContent2 implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BadgeBinding $this$item = (BadgeBinding) obj;
        rx3 composer = (rx3) obj2;
        int changed = ((Integer) obj3).intValue();
        $this$item.getClass();
        // When the bits in mask 6 are clear, 4 or 2 is added based on composer.J of the receiver;
        // incoming 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.J($this$item) ? 4 : 2;
        }
        if (!composer.o(changed & 1, (changed & 19) != 18)) {
            composer.D();
        } else {
            HeaderComposable.a(null, 0, $this$item.b(), composer, 0, 3);
        }
        return Unit.INSTANCE;
    }
}
