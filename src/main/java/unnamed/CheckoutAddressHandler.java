package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.ralverex.popchillapp.data.models.checkout.MyAddress;
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckoutAddressHandler implements Function1 {
    public final CheckoutFragment fragment;
    public final SavedStateHandle savedStateHandle;

    public CheckoutAddressHandler(CheckoutFragment checkoutFragment, SavedStateHandle savedStateHandle) {
        this.fragment = checkoutFragment;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        MyAddress myAddress = (MyAddress) obj;
        // A null address throws before anything is dispatched or cleared.
        this.fragment.getCheckoutViewModel().handleIntent(new CheckoutAction.MyAddressResult(Objects.requireNonNull(myAddress)));
        // The address result is taken out of the saved state only after the dispatch returns.
        this.savedStateHandle.remove("my address");
        return Unit.INSTANCE;
    }
}
