/*
 * Function0 that runs one of two actions, chosen by an integer case set at construction. The two
 * captured objects change type with the case. Case 0 forwards the profile account's user id to a
 * user-click callback. Any other value routes a fixed product-history address through the product
 * fragment's deep-link handling.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.net.Uri;

import com.ralverex.popchillapp.data.models.Account;
import com.ralverex.popchillapp.ui.product.ProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiCaseFunction0 implements Function0 {
    public final int arity;
    public final Object first;
    public final Object second;

    public MultiCaseFunction0(int i, Object obj, Object obj2) {
        this.arity = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0:
                Callback2 callback2 = (Callback2) this.first;
                // The UI state is read when invoked, not at construction. With no account in that
                // state, invoking does nothing.
                Account account = ((MyProfileEntryUiState) ((MutableState) this.second).getValue()).account;

                if (account != null) {
                    Integer userId = account.getUserId();
                    callback2.onUserClick.invoke(userId);
                }
                return Unit.INSTANCE;
            default:
                ProductFragment productFragment = (ProductFragment) this.first;
                ProductNavigator navController = (ProductNavigator) this.second;

                String url = "https://www.shop.example/getHistoryProduct";

                // The same address goes to routeDeepLink as a string and to ProductUriHandler as a
                // parsed Uri, so both refer to one target.
                Uri historyUri = Uri.parse(url);
                DeepLinkUtilsKt.routeDeepLink(productFragment, url, new FragmentCallback(productFragment, 3), new ProductUriHandler(historyUri, navController, productFragment));

                return Unit.INSTANCE;
        }
    }
}
