/*
 * Captures four Integer values and four actions. When invoked with a composer, it passes them in
 * the same order to ProductPageComponents.StatsSection and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuadArgsInvoker implements Function2 {
    public final Integer firstValue;
    public final Integer secondValue;
    public final Integer thirdValue;
    public final Integer fourthValue;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    public QuadArgsInvoker(Integer value1, Integer value2, Integer value3, Integer value4, Function0 action1, Function0 action2, Function0 action3, Function0 action4, int changedFlags) {
        this.firstValue = value1;
        this.secondValue = value2;
        this.thirdValue = value3;
        this.fourthValue = value4;
        this.firstAction = action1;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.fourthAction = action4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        // The last argument comes from nr.a(1) on every call, not from the obj2 passed in.
        ProductPageComponents.StatsSection(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, nr.a(1));
        return Unit.INSTANCE;
    }
}
