/*
 * Function1 that opens the captured product id through BrowserLauncher from the ChatController's
 * ProductFragment.
 */
package unnamed;

import com.ralverex.popchillapp.ui.product.ProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductFragmentInvoker implements Function1 {
    public final ChatController fragmentHolder;
    public final String productId;

    @Override
    public final Object invoke(Object object) {
        ((String)object).getClass();
        ProductFragment productFragment = this.fragmentHolder.fragment;
        String string = this.productId;
        // Throws a NullPointerException when productId is null, before BrowserLauncher is called.
        string.getClass();
        BrowserLauncher.open(productFragment, string);
        return Unit.INSTANCE;
    }

    public ProductFragmentInvoker(ChatController chatController, String productId) {
        this.fragmentHolder = chatController;
        this.productId = productId;
    }
}
