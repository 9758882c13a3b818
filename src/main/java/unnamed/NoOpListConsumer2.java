/*
 * A list callback that ignores its argument and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpListConsumer2 implements Function1<List<?>, Unit> {
    @Override
    public final Unit invoke(List<?> list) {
        return Unit.INSTANCE;
    }
}
