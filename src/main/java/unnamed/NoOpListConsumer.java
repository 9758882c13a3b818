/*
 * A Function1 that ignores its argument and always returns Unit, for use as a do-nothing callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpListConsumer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
