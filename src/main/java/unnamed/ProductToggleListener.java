/*
 * Adapts a one-argument toggle callback to a two-argument one by binding a fixed product as the
 * first argument.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductToggleListener implements Function1 {

    public final Function2 onToggle;
    public final UserProductDisplay product;

    public ProductToggleListener(Function2 onToggle, UserProductDisplay product) {
        this.onToggle = onToggle;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean toggled = (Boolean) obj;
        // Null check: a null toggle value throws before the callback runs.
        toggled.getClass();
        this.onToggle.invoke(this.product, toggled);
        return Unit.INSTANCE;
    }
}
