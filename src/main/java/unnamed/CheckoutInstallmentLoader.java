/*
 * Builds a checkout installment subscription on each call. It looks up the live-data entry for key
 * "PRODUCT_CHECKOUT_IS_CREDIT_CARD_INST" in the held SavedStateHandle and attaches a new
 * CheckoutInstallmentObserver to it. It then returns the entry and the observer together in an
 * InstallmentLoadResult.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckoutInstallmentLoader implements Function1 {
    public final Function0 onLoaded;
    public final SavedStateHandle repository;

    public CheckoutInstallmentLoader(SavedStateHandle repository, Function0 function0) {
        this.repository = repository;
        this.onLoaded = function0;
    }

    /**
     * The argument is not read. Every call creates its own BooleanHolder2, so observers from
     * separate calls never share one.
     */
    @Override
    public final Object invoke(Object obj) {
        BooleanHolder2 booleanHolder = new BooleanHolder2();
        SavedStateHandle savedStateHandle = this.repository;
        // A null handle gives a null entry; the observer is still built and returned but is never
        // subscribed.
        SavedStateHandle.Entry liveData = savedStateHandle != null ? savedStateHandle.getLiveData("PRODUCT_CHECKOUT_IS_CREDIT_CARD_INST") : null;
        CheckoutInstallmentObserver checkoutInstallmentObserver = new CheckoutInstallmentObserver(booleanHolder, this.repository, this.onLoaded);
        if (liveData != null) {
            liveData.observe(checkoutInstallmentObserver);
        }
        return new InstallmentLoadResult(liveData, checkoutInstallmentObserver);
    }
}
