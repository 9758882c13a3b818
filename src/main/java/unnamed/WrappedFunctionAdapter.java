/*
 * Two-argument Kotlin function that dispatches on kind. Kind 0 turns a product and a Boolean into
 * HomeEvent.SaveToggled and hands it to a wrapped Function1. Kind 1 renders
 * TierScreens.BenefitsHeader with a wrapped Function0 and the given Composer. Both paths return
 * Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrappedFunctionAdapter implements Function2 {
    // 0 wraps a Function1 callback, 1 wraps a Function0 callback.
    public final int kind;
    public final Object callback;

    /**
     * value0 is ignored; this constructor sets kind 1.
     */
    public WrappedFunctionAdapter(int value0, Function0 kind) {
        this.kind = 1;
        this.callback = kind;
    }

    public WrappedFunctionAdapter(Function1 kind) {
        this.kind = 0;
        this.callback = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 falls to the default branch.
        switch(this.kind) {
            case 0:
                Function1 function = (Function1)this.callback;
                UserProductDisplay home = (UserProductDisplay)obj;
                // obj2 must be a non-null Boolean; unboxing null throws NullPointerException.
                boolean value = ((Boolean)obj2).booleanValue();
                function.invoke(new HomeEvent.SaveToggled(home, value));
                return Unit.INSTANCE;
            
            default:
                Function0 function1 = (Function0)this.callback;
                // In this branch the first argument must be a Composer and the second is not read.
                Composer composer = (Composer)obj;
                int val1 = BitFlagsKt.changedFlags(1);
                TierScreens.BenefitsHeader(function1, composer, val1);
                return Unit.INSTANCE;
        }
    }
}
