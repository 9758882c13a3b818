package unnamed;

import com.ralverex.popchillapp.data.models.checkout.MyAddress;
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckoutAddressHandler implements Function1 {
    public final CheckoutFragment fragment;
    public final EventTracker tracker;

    public CheckoutAddressHandler(CheckoutFragment checkoutFragment, EventTracker eventTracker) {
        this.fragment = checkoutFragment;
        this.tracker = eventTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        MyAddress myAddress = (MyAddress) obj;
        // A null address throws before anything is dispatched or logged.
        this.fragment.getCheckoutViewModel().dispatch(new CheckoutEvent.MyAddressResult(Objects.requireNonNull(myAddress)));
        // Logged only after the dispatch returns.
        this.tracker.log("my address");
        return Unit.INSTANCE;
    }
}
