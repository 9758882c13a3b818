/*
 * One-argument callback whose mode picks the target fragment. Mode 0 sends the chosen shipment
 * method to the checkout fragment's view model as a SelectShipmentMethod action. Any other mode
 * writes a string into the selection text view of a KYC document form fragment's binding.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod;
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;
import com.ralverex.popchillapp.ui.recognize.KycDocumentFormFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Class: FragmentInvokeFunction | Interfaces: Function1
public final class FragmentInvokeFunction implements Function1 {
    public final int mode;
    public final Fragment fragment;

    public FragmentInvokeFunction(Fragment fragment, int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        Fragment fragment = this.fragment;
        switch (n) {
            case 0: {
                CheckoutFragment checkoutFragment = (CheckoutFragment)fragment;
                ShipmentMethod method = (ShipmentMethod)object;
                // requireNonNull makes a null selection throw before the view model receives any
                // action.
                checkoutFragment.getViewModel().onAction(new CheckoutAction.SelectShipmentMethod(Objects.requireNonNull(method)));
                return Unit.INSTANCE;
            }
            default: {
                BindingFragment bindingFragment = (KycDocumentFormFragment)fragment;
                String text = (String)object;
                // The binding is cast to KycDocumentFormBinding; if it is null, the setText call
                // below throws.
                FragmentBinding binding = bindingFragment.binding;
                ((KycDocumentFormBinding)binding).selectionText.setText(text);
                return Unit.INSTANCE;
            }
        }
    }
}
