/*
 * Adapts a one-argument Boolean callback to the stored two-argument action, passing the fixed
 * product first and the received value second, then returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductToggleCallback implements Function1 {
    public final Function2 action;
    public final UserProductDisplay product;

    public ProductToggleCallback(Function2 action, UserProductDisplay product) {
        this.action = action;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.action.invoke(product, obj);
        return Unit.INSTANCE;
    }
}
