package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that passes the int captured at construction, boxed, to the one-argument
 * action.
 */
public final class IntegerCallback implements Function0 {
    public final Function1 action;

    public final int actionTemplateList;

    public IntegerCallback(int actionTemplateList, Function1 function1) {
        this.action = function1;
        this.actionTemplateList = actionTemplateList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer value = Integer.valueOf(this.actionTemplateList);
        this.action.invoke(value);
        return Unit.INSTANCE;
    }
}
