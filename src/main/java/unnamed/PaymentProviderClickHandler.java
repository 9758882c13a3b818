package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.data.models.payment.Banner;
import com.ralverex.popchillapp.data.models.payment.Provider;
import com.ralverex.popchillapp.ui.wallet.views.PaymentGatewayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentProviderClickHandler implements Function1 {
    public final MutableState3 bannerState;
    public final PaymentGatewayFragment fragment;

    public PaymentProviderClickHandler(PaymentGatewayFragment paymentGatewayFragment, MutableState3 mutableState3) {
        this.fragment = paymentGatewayFragment;
        this.bannerState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Provider provider = (Provider) obj;
        Banner banner = (Banner) this.bannerState.getValue();
        PaymentGatewayFragment paymentGatewayFragment = this.fragment;
        if (banner != null) {
            Context requireContext = paymentGatewayFragment.requireContext();
            DialogButtonListener listener = new DialogButtonListener();
            AlertDialogBuilder builder = new AlertDialogBuilder(requireContext, 0);
            AlertController.AlertParams params = builder.params;
            params.f = "請先前往填寫開通資料";
            builder.setButton("", listener);
            params.k = false;
            builder.show();
        } else {
            NavigationExtensions.navigateSafely(FragmentNavigation.findNavController(paymentGatewayFragment), new ActionToProviderDetail(provider));
        }
        return Unit.INSTANCE;
    }
}
