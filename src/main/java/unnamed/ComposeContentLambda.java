/*
 * Composable body for one of three contents, picked by kind. Kind 0 draws a painter resource with
 * a string resource and a colour read from a value holder. Kind 1 renders ButtonComposable with a
 * MultiActionRunnable. Other kinds render Button2 with a Function0 callback. The content is cast
 * according to kind, so the constructor's content must match the kind given with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object content;

    public ComposeContentLambda(Object content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // flag is never changed, so the expression (changed & 3) != 2 ? true : flag below is the
        // same as (changed & 3) != 2.
        boolean flag = false;
        Object content = this.content;
        // Each branch either emits its content or skips the group when nothing changed.
        switch (kind) {
            case 0: {
                ValueHolder6 valueHolder = (ValueHolder6) content;
                rx3 composer = (rx3) composerArg;
                int changed = (Integer) changedArg;
                // o receives the low bit of changed and whether its two low bits differ from 2;
                // changed equal to 2 passes false.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // The Color2 is read from the holder on every invocation, so the latest held
                    // colour's value is passed.
                    e69.b(PainterResources.painterResource(2131231158, 0, composer), StringResourcesKt.stringResource(2132018350, composer), null, ((Color2) valueHolder.getValue()).value, composer, 8, 4);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 requires a MultiActionRunnable as content, or the cast throws
                // ClassCastException.
                MultiActionRunnable runnable = (MultiActionRunnable) content;
                rx3 composer = (rx3) composerArg;
                int changed = (Integer) changedArg;
                if (composer.o(changed & 1, (changed & 3) != 2 ? true : flag)) {
                    ButtonComposable.button(runnable, null, false, null, null, ComposableLambdas3.lambdaB, composer, 196608, 30);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 and 1 requires a Function0 content.
                Function0 callback = (Function0) content;
                rx3 composer = (rx3) composerArg;
                int changed = (Integer) changedArg;
                if (composer.o(changed & 1, (changed & 3) != 2 ? true : flag)) {
                    Button2.button(callback, null, false, null, null, null, ComposableSingletons7.lambdaEight, composer, 805306368, 510);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
