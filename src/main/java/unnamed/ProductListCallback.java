/*
 * Callback that ignores its argument, opens the held product code from the held fragment through
 * BrowserLauncher, and returns Unit. Both values are captured once at construction, and every call
 * uses that same pair.
 */
package unnamed;

import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListCallback implements Function1 {
    public final ProductList2Fragment $fragment;
    public final String $prodCode;

    public ProductListCallback(ProductList2Fragment productList2Fragment, String str) {
        this.$fragment = productList2Fragment;
        this.$prodCode = str;
    }

    @Override
    public final Object invoke(Object obj) {
        BrowserLauncher.open(this.$fragment, this.$prodCode);
        return Unit.INSTANCE;
    }
}
