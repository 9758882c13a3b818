/*
 * Defers a call: when invoked with no arguments it passes the product captured at construction to
 * the one-argument callback and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductCallbackAction2 implements Function0 {
    public final Function1 callback;
    public final UserProductDisplay product;

    public ProductCallbackAction2(Function1 callback, UserProductDisplay userProductDisplay) {
        this.callback = callback;
        this.product = userProductDisplay;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.product);
        return Unit.INSTANCE;
    }
}
