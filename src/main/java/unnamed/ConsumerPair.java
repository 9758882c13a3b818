/*
 * Feeds the same value to two callbacks, first and then second, and returns Unit. If first throws,
 * second is never called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsumerPair implements Function1 {
    public final Function1 first;
    public final Function1 second;

    @Override
    public final Object invoke(Object value) {
        this.first.invoke(value);
        this.second.invoke(value);
        return Unit.INSTANCE;
    }

    public ConsumerPair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }
}
