/*
 * Callback that takes a product, reads its number and passes it, together with the stored index,
 * to the closeClick callback. A null product throws at getClass before closeClick runs.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.BaseProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductSelectionHandler implements Function1 {
    public final HomeSectionAdapter.Callbacks callbacks;
    public final Integer productIndex;

    public ProductSelectionHandler(HomeSectionAdapter.Callbacks callbacks, Integer productIndex) {
        this.callbacks = callbacks;
        this.productIndex = productIndex;
    }

    @Override
    public final Object invoke(Object o) {
        BaseProduct baseProduct = (BaseProduct) o;
        baseProduct.getClass();
        long no = baseProduct.getNo();
        this.callbacks.closeClick.invoke(no, this.productIndex);
        return Unit.INSTANCE;
    }
}
