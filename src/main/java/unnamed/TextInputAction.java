/*
 * Text-change handler that wraps each new string in a CouponFormScreenEvent.TextInput event and
 * passes it to the captured event handler; a null string throws before any event is sent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextInputAction implements Function1 {
    public final Function1 onEvent;

    public TextInputAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        it.getClass();
        CouponFormScreenEvent.TextInput event = new CouponFormScreenEvent.TextInput(it);
        this.onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
