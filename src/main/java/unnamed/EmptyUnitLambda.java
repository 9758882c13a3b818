package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op zero-argument function; invoke does nothing but return Unit.
 */
public final class EmptyUnitLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
