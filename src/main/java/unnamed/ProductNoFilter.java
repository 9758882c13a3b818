/*
 * Predicate that is true when a SearchResultProduct's product number equals the one given at
 * construction. The result is boxed to a Boolean, and any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProductNoFilter implements Function1 {
    public final long productNo;

    public ProductNoFilter(long productNo) {
        this.productNo = productNo;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SearchResultProduct) obj).getProductNo() == this.productNo;
    }
}
