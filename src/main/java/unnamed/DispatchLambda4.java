/*
 * Compose callback that uses the scope argument to render, by variant, either a product condition
 * with its options or a month item with a click action.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.Condition;
import com.ralverex.popchillapp.data.models.user.MonthData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda4 implements Function2 {
    public final int variant;
    public final Object target;
    public final Object argument;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ConditionOptions conditionOptions = (ConditionOptions) this.argument;
                ((Number) obj2).intValue();
                ConditionHandler.render((Condition) this.target, conditionOptions, (ComposeScope) obj, BitFlagsKt.changedBits(1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                PerformanceProgressKt.monthItem((MonthData) this.target, (Function0) this.argument, (ComposeScope) obj, BitFlagsKt.changedBits(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The second int parameter is ignored and the third sets the variant, so 0 renders a condition
     * and any other value renders a month item.
     */
    public DispatchLambda4(Object obj, int i, int length, Object obj2) {
        this.variant = length;
        this.target = obj;
        this.argument = obj2;
    }
}
