/*
 * Runs two one-argument functions in order on the same input, discarding both results; if the
 * first throws, the second never runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposedConsumer implements Function1 {
    public final Function1 first;
    public final Function1 second;

    public ComposedConsumer(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        this.first.invoke(obj);
        this.second.invoke(obj);
        return Unit.INSTANCE;
    }
}
