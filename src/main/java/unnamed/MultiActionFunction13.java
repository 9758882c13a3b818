/*
 * One-argument callback with four behaviours, chosen by classId. With 0 it sends a PaymentResult
 * action to the checkout view model. With 1 it sets the base of the text field's CoordinateMapper.
 * With 2 it stores a date string in the view model's birthdayDate. With any other id it navigates
 * to product editing for a Long id.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.checkout.PaymentData;
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;
import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction13 implements Function1 {
    public final int $r8$classId;
    public final Object f$0;

    public MultiActionFunction13(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.f$0;
                PaymentData paymentData = (PaymentData) obj;
                // requireNonNull makes a null payment throw NullPointerException before anything
                // is dispatched.
                checkoutFragment.getCheckoutViewModel().dispatch(new CheckoutAction.PaymentResult(Objects.requireNonNull(paymentData)));
                return unit;
            case 1:
                TextFieldState textFieldState = (TextFieldState) this.f$0;
                ContentProvider contentProvider = (ContentProvider) obj;
                CoordinateMapper coordinateMapper = textFieldState.getCoordinateMapper();
                // If the text field has no mapper, the new content provider is dropped.
                if (coordinateMapper != null) {
                    coordinateMapper.base = contentProvider;
                }
                return unit;
            case 2:
                DocumentFormFragment documentFormFragment = (DocumentFormFragment) this.f$0;
                String str = (String) obj;
                str.getClass();
                BankAccountViewModel viewModel = documentFormFragment.getViewModel();
                viewModel.getClass();
                viewModel.birthdayDate.setValue(str);
                return unit;
            default:
                // The Long is unboxed, so a null id throws NullPointerException.
                CoroutineLauncher.navigate((NavController) this.f$0, new ActionToEditProduct(((Long) obj).longValue()));
                return unit;
        }
    }
}
