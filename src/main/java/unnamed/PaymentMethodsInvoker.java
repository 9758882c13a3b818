/*
 * Sends the payment methods of the current product state, converted to a String array, to the
 * onPaymentMethodsClick callback under a fixed title label.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ralverex.popchillapp.data.models.product.ProductUiState;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentMethodsInvoker implements Function0 {
   public final ProductNavigationCallbacks callbacks;
   public final MutableState productState;

   public PaymentMethodsInvoker(MutableState productState, ProductNavigationCallbacks sink) {
      this.callbacks = sink;
      this.productState = productState;
   }

   @Override
   public final Object invoke() {
      PaymentLogger onPaymentMethodsClick = this.callbacks.onPaymentMethodsClick;
      Collection paymentMethods = ((ProductUiState)this.productState.getValue()).getPaymentMethods();
      // A null collection is passed on as a null array rather than an empty one, while an empty
      // collection gives a zero-length array.
      String[] methods = paymentMethods != null?(String[])paymentMethods.toArray(new String[0]):null;
      onPaymentMethodsClick.invoke("付款方式", methods);
      return Unit.INSTANCE;
   }
}
