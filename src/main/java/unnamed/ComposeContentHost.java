/*
 * Composable lambda that renders BargainScreenKt.BargainDetailsSection with the host state, both
 * text values, two click callbacks, state holder and modifier captured at construction. Each call
 * forwards the composer it is given plus a change mask built from the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentHost implements Function2 {

    public final BargainRecordUiState host;

    public final String title;
    public final String subtitle;

    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final qvj stateHolder;
    public final boc modifier;
    public final int flags;

    public ComposeContentHost(BargainRecordUiState host, String title, String subtitle, Function1 onPrimaryClick, Function1 onSecondaryClick, qvj stateHolder, boc modifier, int flags) {
        this.host = host;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set before nr.a: flags 0 becomes 1, flags 6 becomes 7.
        int changed = nr.a(this.flags | 1);
        BargainScreenKt.BargainDetailsSection(this.host, this.title, this.subtitle, this.onPrimaryClick, this.onSecondaryClick, this.stateHolder, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
