package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction implements Function0 {
    @Override
    public final Object invoke() {
        // Does nothing and always returns Unit, so callers that need a Function0 can pass this.
        return Unit.INSTANCE;
    }
}
