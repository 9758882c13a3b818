/*
 * One-argument callback that ignores its argument, passes the response's boxed product number to
 * the stored callback, and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.GetProductsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductsResponseCallback implements Function1 {
    public final Function1 callback;
    public final GetProductsResponse response;

    public ProductsResponseCallback(Function1 callback, GetProductsResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final Object invoke(Object o) {
        Long productNo = this.response.getProductNo();
        this.callback.invoke(productNo);
        return Unit.INSTANCE;
    }
}
