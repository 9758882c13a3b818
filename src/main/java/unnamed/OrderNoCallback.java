/*
 * Zero-argument callback that reads the captured item's order number when it is invoked and passes
 * it to the one-argument callback, then returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.SpProgressItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderNoCallback implements Function0 {
    public final Function1 callback;
    public final SpProgressItem item;

    public OrderNoCallback(Function1 orderAction, SpProgressItem spProgressItem) {
        this.callback = orderAction;
        this.item = spProgressItem;
    }

    @Override
    public final Object invoke() {
        // getOrderNo returns a Long, so the value may be null; it is passed on unchanged.
        Long orderNo = this.item.getOrderNo();
        this.callback.invoke(orderNo);
        return Unit.INSTANCE;
    }
}
