/*
 * A Function2 that calls composable.c again with the stored value, content and changed flags. It
 * uses the composer argument and ignores the int argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
    public final ita composable;
    public final Object value;
    public final di3 content;
    public final int changedFlags;

    public RecomposeWrapper(ita composable, Object value, di3 content, int changedFlags) {
        this.composable = composable;
        this.value = value;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        rx3 composer = (rx3) o;
        ((Integer) o2).intValue();
        // nr.a receives changedFlags with bit 0 forced on; for example, 6 becomes 7 before the
        // call.
        int flags = nr.a(this.changedFlags | 1);
        this.composable.c(this.value, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
