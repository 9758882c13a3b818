/*
 * Re-invocation callback for the bank account screen content. It keeps the UI state, retry
 * callback and change flags, and when the composer calls it, it runs the content again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldRetryContent implements Function2 {
    public final BankAccountUiState state;
    public final Function1 onRetry;
    public final int changed;

    public ScaffoldRetryContent(BankAccountUiState state, Function1 function1, int i) {
        this.state = state;
        this.onRetry = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        ComposeContext rx = (ComposeContext) p;
        ((Integer) p1).getClass();
        // Bit 0 is forced on before updateFlags while the other stored flags are kept; the
        // incoming int is ignored.
        int i = BitFlagsKt.updateFlags(this.changed | 1);
        BankAccountScreenKt.content(this.state, this.onRetry, rx, i);
        return Unit.INSTANCE;
    }
}
