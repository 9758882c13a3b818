/*
 * Forwards the stored WalletViewModel2, navigation callbacks and modifier to
 * WalletToolbarKt.WalletToolbar, using the first argument as composer and nr.a(1) as flags. The
 * second argument is only checked to be an Integer, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarSlotFunction implements Function2 {
    public final WalletViewModel2 viewModel;
    public final WalletNavigationCallbacks callbacks;
    public final boc modifier;

    public ToolbarSlotFunction(WalletViewModel2 viewModel, WalletNavigationCallbacks callbacks, boc modifier, int i) {
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        int changed = nr.a(1);
        WalletToolbarKt.WalletToolbar(viewModel, callbacks, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
