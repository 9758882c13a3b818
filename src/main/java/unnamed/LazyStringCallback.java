/*
 * Zero-argument callback that passes its fixed string to whatever Function1 the state holds when
 * it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyStringCallback implements Function0 {
    public final MutableState3 valueSource;
    public final String value;

    public LazyStringCallback(String str, MutableState3 mutableState3) {
        this.value = str;
        this.valueSource = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The state is read on each invoke, so a later change of callback takes effect; a null
        // callback makes the call a no-op.
        Function1 function1 = (Function1) this.valueSource.getValue();
        if (function1 != null) {
            function1.invoke(this.value);
        }
        return Unit.INSTANCE;
    }
}
