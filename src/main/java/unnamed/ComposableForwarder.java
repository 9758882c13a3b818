/*
 * Restarts the product badge composable with the values captured from an earlier call. `invoke`
 * ignores its second argument apart from unboxing it. It sets the lowest bit of the stored
 * `$$changed`, passes the result through `ChangedFlags.updateChangedFlags`, and then calls
 * `ProductBadgeKt.productBadge` with every captured argument in its original order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableForwarder implements Function2 {
    public final int $$changed;
    public final Function1 $onAction;
    public final ProfileDraft $viewModel;
    public final ColorPalette $colors;
    public final UiModifier $modifier;
    public final ConnectionFormState $state;

    public ComposableForwarder(ConnectionFormState state, ProfileDraft viewModel, Function1 onAction, ColorPalette colors, UiModifier modifier, int changed) {
        $state = state;
        $viewModel = viewModel;
        $onAction = onAction;
        $colors = colors;
        $modifier = modifier;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        UiComposer composer = (UiComposer) $composer;
        ((Integer) $force).getClass();
        // Bit 1 is ORed in before the update, so the flags passed on always have their lowest bit
        // set.
        int updatedChanged = ChangedFlags.updateChangedFlags($$changed | 1);
        ProductBadgeKt.productBadge($state, $viewModel, $onAction, $colors, $modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
