package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback chosen by type. Type 0 takes a ComposedState and does nothing with it; any
 * other type logs the given Integer after an "Original Price: " prefix. Both return Unit.
 */
public final /* synthetic */ class PriceLogCallback implements Function1 {
    public final /* synthetic */ int type;

    public /* synthetic */ PriceLogCallback(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The cast still fails with ClassCastException if the argument is not a
                // ComposedState.
                ComposedState composedState = (ComposedState) obj;
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                DebugLogger.INSTANCE.log("Original Price: " + num);
                return Unit.INSTANCE;
        }
    }
}
