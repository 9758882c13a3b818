/*
 * Zero-argument callback that passes the seller's boxed Integer id, without unboxing, to the
 * stored one-argument callback, then returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.ProductSeller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductSellerCallback implements Function0 {
    public final Function1 callback;
    public final ProductSeller seller;

    public ProductSellerCallback(Function1 callback, ProductSeller seller) {
        this.callback = callback;
        this.seller = seller;
    }

    @Override
    public final Object invoke() {
        Integer id = this.seller.getId();
        this.callback.invoke(id);
        return Unit.INSTANCE;
    }
}
