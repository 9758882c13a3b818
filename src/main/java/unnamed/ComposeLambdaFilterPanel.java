/*
 * Composer callback that renders RenderOrdersState again with the captured paged orders,
 * invoice-action and checkbox flags, action callbacks, order-selection callback and modifier. Its
 * int argument is only cast and null-checked. The constructor's changed value is dropped, and
 * updateChangedFlags(9) is always passed in its place.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFilterPanel implements Function2 {
    public final LazyPagingItems $orders;
    public final boolean $showInvoiceActions;
    public final boolean $enableCheckboxes;
    public final FragmentCallback4 $actions;
    public final Function1 $onOrderSelected;
    public final Modifier $modifier;

    public ComposeLambdaFilterPanel(LazyPagingItems $orders, boolean $showInvoiceActions, boolean $enableCheckboxes, FragmentCallback4 $actions, Function1 $onOrderSelected, Modifier $modifier, int $$changed) {
        this.$orders = $orders;
        this.$showInvoiceActions = $showInvoiceActions;
        this.$enableCheckboxes = $enableCheckboxes;
        this.$actions = $actions;
        this.$onOrderSelected = $onOrderSelected;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        OrderComposablesKt.RenderOrdersState(this.$orders, this.$showInvoiceActions, this.$enableCheckboxes, this.$actions, this.$onOrderSelected, this.$modifier, composer, BitFlagsKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
