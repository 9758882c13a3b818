package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairInvoker implements Function1 {
    public final Function2 action;
    public final int value;

    public PairInvoker(int i, Function2 function2) {
        this.action = function2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null string is rejected before the action is called with it and the fixed int.
        str.getClass();
        this.action.invoke(str, Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
