/*
 * Composable lambda that draws one order card from the stored order, seller flag, actions flag,
 * callback and modifier.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.order.list.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderRowContent implements Function2 {

    public final Order order;
    public final boolean isSeller;
    public final boolean showActions;
    public final FragmentCallback4 callback;
    public final UiModifier modifier;

    /**
     * The trailing int is accepted but not stored.
     */
    public OrderRowContent(Order order, boolean z, boolean z2, FragmentCallback4 fragmentCallback4, UiModifier uiModifier, int i) {
        this.order = order;
        this.isSeller = z;
        this.showActions = z2;
        this.callback = fragmentCallback4;
        this.modifier = uiModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int flags = BitFlagsKt.update(1);
        OrderComposablesKt.OrderCard(this.order, this.isSeller, this.showActions, this.callback, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
