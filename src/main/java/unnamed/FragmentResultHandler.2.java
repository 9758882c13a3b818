/*
 * One Function1 callback whose kind picks both the fragment type and the argument type. Kind 0
 * uses OrderDetailsFragment with a Boolean. Kind 1 uses ProductCommentFragment with a String. Any
 * other kind uses SearchProductsResultsFragment with a SearchResultProduct. The stored fragment is
 * cast to the type that matches kind, so a wrong pairing fails with ClassCastException. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import android.net.Uri;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.product.VideoObject;
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;
import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResultsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentResultHandler implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentResultHandler(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Fragment fragment = this.fragment;

        switch (i) {
            case 0:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment)fragment;

                Boolean bool = (Boolean) obj;
                // Any non-null Boolean, true or false, opens the dialog; null does nothing.
                if (bool != null) {
                    BaseBindingFragment.showDialogFor(orderDetailsFragment, false, 3);
                }

                return Unit.INSTANCE;
            case 1:
                ProductCommentFragment productCommentFragment = (ProductCommentFragment)fragment;
                String videoId = (String)obj;

                // A null id skips both the snackbar and the refresh.
                if (videoId == null) return Unit.INSTANCE;

                // The submitted video id is the format argument of the confirmation string.
                String string = productCommentFragment.getString(R.string.product_comment_submitted, videoId);
                CoordinatorLayout coordinator = ((ScreenBinding2)productCommentFragment.binding).coordinator;

                SnackbarHelper.show(coordinator,string, 12);

                // The view model is asked to refresh only after the confirmation has been shown.
                productCommentFragment.getViewModel().refresh();

                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 ends up here.
                SearchProductsResultsFragment searchProductsResultsFragment = (SearchProductsResultsFragment)fragment;
                SearchResultProduct product = (SearchResultProduct)obj;

                // A product with a video navigates in-app using a ScoredProduct built from the
                // search result. Any other product opens the product deep link.
                if (product.getVideo() != null) {
                    final int productNo = product.getProductNo();
                    final String productNoStr = String.valueOf(productNo);
                    final VideoObject video = product.getVideo();
                    final String title = product.getTitle();
                    final String imageUrl = product.getImageUrl();
                    final String brandName = product.getBrandName();
                    final int price = product.getPrice();
                    // When the product has no currency, TWD is used.
                    final String currency = product.getCurrency() == null ? "TWD" : product.getCurrency();
                    final String couponTag = product.getCouponTag();
                    final boolean saved = product.isSaved();

                    List<String> productImages = kotlin.collections.a.c(imageUrl);
                    // Always true, because this branch runs only when the product has a video.
                    boolean productInVideo = true;
                    ScoredProduct product2 =
                            new ScoredProduct(
                                    productNoStr,
                                    title,
                                    price,
                                    brandName,
                                    null, null, productInVideo, null,
                                    video,
                                    productImages,
                                    currency,
                                    couponTag,
                                    saved);

                    ActionGlobalToScoredProducts action = new ActionGlobalToScoredProducts(null, product2, null, null, null);
                    CoroutineLauncher.navigate(NavigationLookupKt.findNavController(searchProductsResultsFragment), action);
                } else {
                    Uri uri = Uri.parse("shopapp://product/" + product.getProductNo());
                    CoroutineLauncher.navigateDeepLink(NavigationLookupKt.findNavController(searchProductsResultsFragment), uri);
                }
                return Unit.INSTANCE;
        }
    }
}
