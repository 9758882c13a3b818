/*
 * A single Function1 whose behaviour is chosen by kind, with target cast to the type that kind
 * expects.
 */
package unnamed;

import android.widget.Button;

import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;
import com.ralverex.popchillapp.ui.recognize.KycDocumentFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction4(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Object target = this.target;
        switch (n) {
            case 0: {
                CheckoutFragment fragment = (CheckoutFragment) target;
                Integer integer = (Integer) object;
                int n2 = integer;
                // The work runs in the fragment's view lifecycle scope, so it is tied to the
                // fragment's view rather than to the fragment itself.
                CoroutineLauncher.launch(CancelOrderScreenKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                        new CheckoutItemCoroutine(fragment, n2, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                KycDocumentFormFragment fragment = (KycDocumentFormFragment) target;
                Boolean bl2 = (Boolean) object;
                DataBindingBase binding = fragment.binding;
                Button button = ((KycDocumentFormBinding) binding).submitButton;
                // true gives the submit button its default enabled state and false disables it;
                // the label is loaded again from the same string resource each time.
                TextViews.applyDefaultButtonState(button, bl2.booleanValue() ? ButtonState.DEFAULT : ButtonState.DISABLED,
                        fragment.getString(2132017289));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 ends up here, so a target or argument of the wrong type
            // fails with a ClassCastException.
            default: {
                ItemsSource source = (ItemsSource) target;
                ItemsConfig config = (ItemsConfig) object;
                EmptyItems items = source.items;
                config.items = items;
                return Unit.INSTANCE;
            }
        }
    }
}
