/*
 * One-argument function whose behaviour depends on kind. Kind 0 passes a product id to the held
 * fragment's selection handler and returns Unit. Any other kind returns whether the argument's
 * product number equals the held product's.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;
import com.ralverex.popchillapp.ui.main.my.MyProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductFilterFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ProductFilterFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((MyProductsFragment) this.target).onProductSelected((Long) obj);
                return Unit.INSTANCE;
            default:
                SearchResultProduct product = (SearchResultProduct) this.target;
                return ((SearchResultProduct) obj).getProductNo() == product.getProductNo();
        }
    }
}
