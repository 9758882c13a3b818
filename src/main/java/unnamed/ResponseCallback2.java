/*
 * A one-argument callback whose behaviour is chosen by the kind given to the constructor. Kind 0
 * takes a price recommendation for an InputPriceFragment and ListProductViewModel. It logs it,
 * shows either the empty view or the product list sized to the product count, fills the
 * recommended price range text, then copies recommendedPrices into recommendedPrice and calls
 * k(null) on it. Any other kind takes a Boolean for a ScoredProductsViewModel and
 * ScoredProductsFragment. When that value is non-null, it calls activationResult.k(null), shows a
 * toast and calls up7.a(fragment).f().
 */
package unnamed;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.product.marketPrice.RecommendPriceResponse;
import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment;
import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment;

import java.text.NumberFormat;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResponseCallback2 implements Function1 {
    /**
     * Decides both the branch and how the two Object fields are cast, so a mismatched kind and
     * object pair fails with ClassCastException.
     */
    public final int switching_field;
    public final Object $this_apply;
    public final Object $currentUri;

    public ResponseCallback2(int kind, Object receiver, Object argument) {
        this.switching_field = kind;
        this.$this_apply = receiver;
        this.$currentUri = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                InputPriceFragment this_apply = (InputPriceFragment) this.$this_apply;
                ListProductViewModel this_with = (ListProductViewModel) this.$currentUri;
                RecommendPriceResponse response = (RecommendPriceResponse) obj;
                AppLogger3.instance.log("priceRecommend: " + response);
                // A null response does nothing; the log line is still written.
                if (response != null) {
                    this_apply.recommendPrice = response;
                    if (response.getProducts().isEmpty()) {
                        x7m bindingUtils = this_apply.binding;
                        ((ListingFormViewHolder) bindingUtils).emptyRecommendView.setVisibility(0);
                        x7m bindingUtils2 = this_apply.binding;
                        ((ListingFormViewHolder) bindingUtils2).recommendProductList.setVisibility(8);
                    } else {
                        int size = response.getProducts().size();
                        x7m bindingUtils3 = this_apply.binding;
                        ((ListingFormViewHolder) bindingUtils3).emptyRecommendView.setVisibility(8);
                        x7m bindingUtils4 = this_apply.binding;
                        ((ListingFormViewHolder) bindingUtils4).recommendProductList.setVisibility(0);
                        x7m bindingUtils5 = this_apply.binding;
                        ((ListingFormViewHolder) bindingUtils5).recommendProductList.setMinimumHeight((int) (UiHelper.getPixelsFor84Dp(this_apply.requireContext()) * size));
                        this_apply.adapter.b(response.getProducts());
                        // The range text is changed only when both the lower bound and the
                        // recommended price are present; otherwise it keeps its previous content.
                        if (response.getRecommendPrice() != null && response.getRecommendPriceLowerBound() != null) {
                            try {
                                x7m bindingUtils6 = this_apply.binding;
                                TextView textView = ((ListingFormViewHolder) bindingUtils6).recommendPriceText;
                                String string = this_apply.requireContext().getString(R.string.recommend_price);
                                // recommend_price receives three arguments in order: the currency,
                                // the lower bound and the recommended price. Both numbers are
                                // formatted with the default-locale NumberFormat.
                                String format = String.format(string, Arrays.copyOf(new Object[]{this_with.currency, NumberFormat.getInstance().format(response.getRecommendPriceLowerBound()), NumberFormat.getInstance().format(response.getRecommendPrice())}, 3));
                                textView.setText(format);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                                x7m bindingUtils7 = this_apply.binding;
                                ((ListingFormViewHolder) bindingUtils7).recommendPriceText.setText("");
                            }
                        }
                    }
                    zhb mutableLiveData2 = this_with.recommendedPrices;
                    // The value of recommendedPrices is read into recommendedPrice before k(null)
                    // is called, so the copy is kept.
                    this_with.recommendedPrice = (RecommendPriceResponse) mutableLiveData2.d();
                    mutableLiveData2.k(null);
                }
                return Unit.INSTANCE;
            default:
                ScoredProductsViewModel this_apply2 = (ScoredProductsViewModel) this.$this_apply;
                Fragment this_with2 = (ScoredProductsFragment) this.$currentUri;
                // A null value is ignored. Any non-null value, true or false, leads to the toast
                // and the up7 call.
                if (((Boolean) obj) != null) {
                    this_apply2.activationResult.k(null);
                    Toast.makeText(this_with2.requireContext(), R.string.listing_activated_msg, 0).show();
                    up7.a(this_with2).f();
                }
                return Unit.INSTANCE;
        }
    }
}
