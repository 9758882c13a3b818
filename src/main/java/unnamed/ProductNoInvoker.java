/*
 * When invoked, reads the product number from the stored SimilarProduct and passes it to
 * onProductNo. The number is read at invoke time, so it reflects the product's state then, not at
 * construction.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.similar.SimilarProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductNoInvoker implements Function0 {
    public final Function1 onProductNo;
    public final SimilarProduct product;

    public ProductNoInvoker(Function1 onProductNo, SimilarProduct similarProduct) {
        this.onProductNo = onProductNo;
        this.product = similarProduct;
    }

    @Override
    public final Object invoke() {
        Long no = product.getProductNo();
        onProductNo.invoke(no);
        return Unit.INSTANCE;
    }
}
