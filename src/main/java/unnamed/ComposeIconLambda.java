/*
 * Function object that redraws the bank account screen with the captured state, callbacks and
 * modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeIconLambda implements Function2 {
    public final BankAccountViewModel2 state;
    public final ComposeIconLambda2 callbacks;
    public final Modifier2 modifier;

    public ComposeIconLambda(BankAccountViewModel2 state, ComposeIconLambda2 callbacks, Modifier2 modifier, int i) {
        this.state = state;
        this.callbacks = callbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Only the composer argument is read. The changed flags come from ChangedFlags.update(1),
        // not from the caller's second argument.
        int changed = ChangedFlags.update(1);
        BankAccountScreenKt.screen(this.state, callbacks, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
