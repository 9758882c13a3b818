/*
 * Supplies badge content: when composer.o accepts the flags, it passes the count, capped, as a
 * string to tpk.b with default arguments; otherwise it only calls composer.D.
 */
package unnamed;

import kotlin.Unit;

public final class CountBadge implements TriFunction {

    public final int count;

    public CountBadge(int i) {
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        wsh scope = (wsh) obj;
        rx3 composer = (rx3) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            // For example, 1000 becomes "999", while 999 or less, negatives included, passes
            // through unchanged.
            int count = this.count;
            // Counts above 999 are shown as 999
            tpk.b(String.valueOf(count > 999 ? 999 : count), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
