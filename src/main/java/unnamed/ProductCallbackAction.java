/*
 * Defers calling the held callback with the held product until invoke runs.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.MyProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductCallbackAction implements Function0 {
    public final Function1 callback;
    public final MyProductDisplay product;

    public ProductCallbackAction(Function1 callback, MyProductDisplay myProductDisplay) {
        this.callback = callback;
        this.product = myProductDisplay;
    }

    @Override
    public final Object invoke() {
        // Whatever the callback returns is dropped, and Unit is returned to satisfy Function0.
        this.callback.invoke(this.product);
        return Unit.INSTANCE;
    }
}
