/*
 * Captures the arguments of a SelectableList call and replays them when invoked with a composer
 * and an Integer. Each captured value is forwarded unchanged on every invocation.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListActionInvoker implements Function2 {
    /**
     * The list, index, both callbacks, view model and modifier are fixed at construction, so each
     * replay draws with the same values until a new instance is created.
     */
    public final List items;
    public final int index;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final CityAreaViewModel viewModel;
    public final Modifier2 modifier;

    public ListActionInvoker(
            List items,
            int index,
            Function1 onSelect,
            Function0 onRetry,
            CityAreaViewModel viewModel,
            Modifier2 modifier,
            int flags) {
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        final int changed = BitFlagsKt.a(1);
        SelectableListContent.SelectableList(
                this.items,
                this.index,
                this.onSelect,
                this.onRetry,
                this.viewModel,
                this.modifier,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
