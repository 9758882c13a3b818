/*
 * Delivers the user's save-address choice to the checkout view model, then clears its entry from
 * the saved state handle.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveAddressHandler implements Function1 {
    public final CheckoutFragment fragment;
    public final SavedStateHandle savedStateHandle;

    public SaveAddressHandler(CheckoutFragment fragment, SavedStateHandle savedStateHandle) {
        this.fragment = fragment;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean needSave = (Boolean) obj;
        // A null choice throws on unboxing here, so the key is then not removed.
        this.fragment.getCheckoutViewModel().handleIntent(new CheckoutAction.NeedSaveAddressResult(needSave.booleanValue()));
        // Removing the key afterwards means a later read no longer finds this result.
        this.savedStateHandle.remove("save my address");
        return Unit.INSTANCE;
    }
}
