/*
 * One-argument callback with five behaviours, chosen by switching_field, each casting field to a
 * different owner. Value 0 wraps a chosen donation organization and forwards it to a Function1, 1
 * shows or hides a loading dialog on a document form fragment, 2 stores a price as a listing's
 * shipping fee, 3 opens a product tapped on a profile page, and any other value caps a register
 * input's length. field's type must match the switching value, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import android.os.BaseBundle;
import android.text.InputFilter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.invoice.DonationOrganization;
import com.ralverex.popchillapp.data.models.product.VideoObject;
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;
import com.ralverex.popchillapp.ui.recognize.KycDocumentFormFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentResultHandler7 implements Function1 {
    public final int switching_field;
    public final Object field1;

    public FragmentResultHandler7(final Object field1, final int switching_field) {
        this.switching_field = switching_field;
        this.field1 = field1;
    }

    @Override
    public final Object invoke(final Object o) {
        final int switching_field = this.switching_field;
        final Object field1 = this.field1;
        switch (switching_field) {
            case 0: {
                final Function1 function1 = (Function1)field1;
                final DonationOrganization donationOrganization = (DonationOrganization)o;
                donationOrganization.getClass();
                // The organization reaches the callback wrapped as DonationSelection.Selected, not
                // bare.
                function1.invoke(new DonationSelection.Selected(donationOrganization));
                return Unit.INSTANCE;
            }
            case 1: {
                final KycDocumentFormFragment kycDocumentFormFragment = (KycDocumentFormFragment)field1;
                final boolean booleanValue = (Boolean)o;
                // The dialog comes from a lazy value, so whichever of true or false arrives first
                // creates it; true shows it and false dismisses it.
                final LazyValue lazyBackHandler = kycDocumentFormFragment.lazyBackHandler;
                if (booleanValue) {
                    ((LoadingDialog)lazyBackHandler.getValue()).show();
                }
                else {
                    ((LoadingDialog)lazyBackHandler.getValue()).dismiss();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final ListProductStep2Fragment listProductStep2Fragment = (ListProductStep2Fragment)field1;
                final PriceInput priceInput = (PriceInput)o;
                priceInput.getClass();
                final ListProductViewModel viewModel = listProductStep2Fragment.getViewModel();
                viewModel.getClass();
                // The incoming price replaces the shipping fee value held by the fragment's view
                // model.
                viewModel.shippingFee.setValue(priceInput);
                return Unit.INSTANCE;
            }
            case 3: {
                final Fragment myProfileFragment = (MyProfileFragment)field1;
                final SearchResultProduct productCell = (SearchResultProduct)o;
                productCell.getClass();
                // BaseBundle.getInt returns 0 when the key is missing, so value is null only when
                // the fragment has no arguments at all.
                final BaseBundle arguments = myProfileFragment.getArguments();
                Integer value;
                if (arguments != null) {
                    value = arguments.getInt("user id");
                }
                else {
                    value = null;
                }
                // The click is logged unless the user id argument is exactly -1; having no
                // arguments, or any other id such as 0, still logs it.
                if (value == null || value != -1) {
                    Analytics.INSTANCE.logClickedItem(Analytics.INSTANCE, String.valueOf(myProfileFragment.getId()), "\u8863\u6ae5\u5546\u54c1\u5217\u8868", String.valueOf(productCell.getProductNo()), null, null, null, null, 120);
                }
                // Products with a video open the scored-products destination with a ScoredProduct
                // built from the tapped cell; all others open the product destination by product
                // number.
                if (productCell.getVideo() != null) {
                    final String productNo = String.valueOf(productCell.getProductNo());
                    final String title = productCell.getTitle();
                    final int price = productCell.getPrice();
                    final String brandName = productCell.getBrandName();
                    final VideoObject video = productCell.getVideo();
                    final List imageUrls = kotlin.collections.a.c(productCell.getImageUrl());
                    final String currency = productCell.getCurrency();
                    // A missing currency falls back to TWD.
                    final String currencyOrDefault = currency == null ? "TWD" : currency;
                    final String couponTag = productCell.getCouponTag();
                    final boolean saved = productCell.isSaved();
                    final ScoredProduct scoredProduct = new ScoredProduct(productNo, title, price, brandName, null, null, true, null, video, imageUrls, currencyOrDefault, couponTag, saved);
                    CoroutineLauncher.navigate(FragmentKt.findNavController(myProfileFragment), new ActionGlobalToScoredProducts(null, scoredProduct, null, null, null));
                }
                else {
                    final NavController controller = FragmentKt.findNavController(myProfileFragment);
                    final long productNo = productCell.getProductNo();
                    // Besides the product number, the arguments are fixed: an empty string, -1L
                    // and the source label other.
                    CoroutineLauncher.navigate(controller, new ActionGlobalToProduct(productNo, "", -1L, null, "other", null, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                final BindingFragment registerFragment = (RegisterFragment)field1;
                final String s = (String)o;
                final BindingUtils binding = registerFragment.binding;
                // getClass makes a null binding throw before the cast to RegisterBinding.
                binding.getClass();
                final TextView inputField = ((RegisterBinding)binding).inputField;
                s.getClass();
                final int maxLength = InputLengths.maxLength(s);
                // setFilters replaces the whole filter array, so any filters set on the field
                // earlier are dropped in favour of this single length limit.
                inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                return Unit.INSTANCE;
            }
        }
    }
}
