/*
 * Handles a tap on a payment provider. If the banner state currently holds a banner, a
 * non-cancelable alert with a fixed message and one positive button is shown, and no navigation
 * happens. With no banner, the fragment's nav controller moves to the provider detail for the
 * tapped provider.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.State;
import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.data.models.payment.Banner;
import com.ralverex.popchillapp.data.models.payment.Provider;
import com.ralverex.popchillapp.ui.wallet.views.PaymentGatewayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentProviderClickHandler implements Function1<Object, Unit> {
    public final State<Banner> bannerState;
    public final PaymentGatewayFragment fragment;

    public PaymentProviderClickHandler(PaymentGatewayFragment paymentGatewayFragment, State<Banner> bannerState) {
        this.fragment = paymentGatewayFragment;
        this.bannerState = bannerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Provider provider = (Provider) obj;
        // The banner is read at tap time, so a later state change counts from the next tap on.
        Banner banner = (Banner) this.bannerState.getValue();
        PaymentGatewayFragment paymentGatewayFragment = this.fragment;
        if (banner != null) {
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context.
            Context requireContext = paymentGatewayFragment.requireContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext);
            builder.setMessage("請先前往填寫開通資料");
            // With a null listener, the button only closes the dialog.
            builder.setPositiveButton(2132017248, null);
            builder.setCancelable(false);
            builder.show();
        } else {
            NavHostFragment.findNavController(paymentGatewayFragment).navigate(new ActionToProviderDetail(provider));
        }
        return Unit.INSTANCE;
    }
}
