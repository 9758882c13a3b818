/*
 * Formats an l6f as a half-open range "[b, c)"; for example, b = 2 and c = 5 give "[2, 5)".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntervalFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        l6f interval = (l6f) obj;
        StringBuilder sb = new StringBuilder("[");
        sb.append(interval.b);
        sb.append(", ");
        return sb.append(interval.c).append(')').toString();
    }
}
