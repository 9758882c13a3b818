/*
 * Function0 whose behaviour is chosen by an int kind, so one class can serve two callbacks, each
 * with a captured target and argument.
 */
package unnamed;

import com.appsflyer.internal.AFj1kSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindedInvoker implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public KindedInvoker(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            // Kind 0 passes the selected event's payload to the view model's handleSelection and
            // returns Unit.
            case 0:
                ((BargainRecordComposeViewModel) target).handleSelection(((BargainEvent.Selected) argument).payload);
                return Unit.INSTANCE;
            default:
                // Any other kind forwards the target and the String argument to AFj1kSDK.c and
                // returns its result.
                return AFj1kSDK.c((AFj1kSDK) target, (String) argument);
        }
    }
}
