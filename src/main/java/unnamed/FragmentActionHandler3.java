/*
 * One Function1 serves three fragments and picks its behavior from the which index given at
 * construction. Index 0 shows a cancel-order message dialog, 1 opens another user's posts from the
 * profile screen, and any other value opens a product from search results. The fragment and the
 * argument are cast to the types that index expects, so a mismatched pairing throws
 * ClassCastException on invoke.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.product.VideoObject;
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;
import com.ralverex.popchillapp.ui.main.my.MyProfileEntryFragment;
import com.ralverex.popchillapp.ui.order.views.CancelOrderFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentActionHandler3 implements Function1 {
    /**
     * Selects the branch in invoke; it must match the fragment type passed alongside it.
     */
    public final int which;
    public final Fragment fragment;

    public FragmentActionHandler3(Fragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                CancelOrderFragment cancelOrderFragment = (CancelOrderFragment) this.fragment;
                String str = (String) obj;
                // A null message shows no dialog, but the result is still Unit.
                if (str != null) {
                    Context context = cancelOrderFragment.requireContext();
                    context.getClass();
                    String string = cancelOrderFragment.getResources().getString(R.string.text_cancel);
                    string.getClass();
                    OrderDialogListener onClickListener = new OrderDialogListener(cancelOrderFragment, 0);
                    AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(context, 0);
                    AlertController.b params = materialAlertDialogBuilder.params;
                    params.f = str;
                    // The only button is the positive one, labelled with the cancel text and
                    // handled by OrderDialogListener.
                    materialAlertDialogBuilder.setPositiveButton(string, onClickListener);
                    params.k = false;
                    materialAlertDialogBuilder.show();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                MyProfileEntryFragment myProfileEntryFragment = (MyProfileEntryFragment) this.fragment;
                long j = ((Long) obj).longValue();
                FilterState2 navController = FragmentKt.findNavController(myProfileEntryFragment);
                // Only the user id varies; the other arguments are fixed, including -1 and the
                // "other" marker.
                model_userpost userPostDirections = new model_userpost(j, "", -1L, null, "other", null, null);
                NavigationHelper.navigate(navController, userPostDirections);
                return Unit.INSTANCE;
            default:
                SearchProductsResults2Fragment searchProductsResults2Fragment = (SearchProductsResults2Fragment) this.fragment;
                SearchResultProduct resultItem = (SearchResultProduct) obj;
                resultItem.getClass();
                // Set before both navigation paths, so it holds whether or not the product has a
                // video.
                searchProductsResults2Fragment.skipResumeReset = true;
                // Products with a video open an in-app screen with a ScoredProduct built from the
                // result. Others open by a deep-link URI built from the product number, e.g.
                // number 123 ends in product/123.
                if (resultItem.getVideo() != null) {
                    String valueOf = String.valueOf(resultItem.getProductNo());
                    String title = resultItem.getTitle();
                    int price = resultItem.getPrice();
                    String brandName = resultItem.getBrandName();
                    VideoObject video = resultItem.getVideo();
                    List listOf = kotlin.collections.a.c(resultItem.getImageUrl());
                    String currency = resultItem.getCurrency();
                    // A null currency becomes an empty string before it is passed to
                    // ScoredProduct.
                    if (currency == null) {
                        currency = "";
                    }
                    ScoredProduct prod = new ScoredProduct(valueOf, title, price, brandName, null, null, true, null, video, listOf, currency, resultItem.getCouponTag(), resultItem.isSaved());
                    NavigationHelper.navigate(FragmentKt.findNavController(searchProductsResults2Fragment), new ScoredProduct_fragment(null, prod, null, null, null));
                } else {
                    NavigationHelper.navigateToUri(FragmentKt.findNavController(searchProductsResults2Fragment), Uri.parse("exampleshop://product/" + resultItem.getProductNo()));
                }
                return Unit.INSTANCE;
        }
    }
}
