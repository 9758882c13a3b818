/*
 * Click action that reads the function currently held in a state and calls it with the product's
 * number, so whichever callback is stored when the click happens is used.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ralverex.popchillapp.data.models.home.ClosetProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductNoClickAction implements Function0 {
    public final MutableState callbackState;
    public final ClosetProduct product;

    public ProductNoClickAction(ClosetProduct closetProduct, MutableState callbackState) {
        this.product = closetProduct;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke() {
        ((Function1) this.callbackState.getValue()).invoke(this.product.getProductNo());
        return Unit.INSTANCE;
    }
}
