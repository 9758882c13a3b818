/*
 * Adapts a two-argument function to a one-argument one. Each call unboxes the Long argument, which
 * throws on null, then invokes the wrapped Function2 with that Long and the stored int, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LongIntFunction implements Function1 {
    public final int extra;
    public final Function2 function;

    public LongIntFunction(final int extra, final Function2 function) {
        this.function = function;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o) {
        final Long value = (Long) o;
        value.longValue();
        final Integer boxedExtra = this.extra;
        this.function.invoke(value, boxedExtra);
        return Unit.INSTANCE;
    }
}
