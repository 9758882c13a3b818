package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Pairs a product with a boolean-parameterized callback.
//
// When invoked with a {@code Boolean}, forwards the bound product and that value to the
// retained {@code Function2} callback.

public final class ProductBooleanCallback implements Function1 {
  public final Function2 callback;
  public final UserProductDisplay product;

  public ProductBooleanCallback(Function2 callback, UserProductDisplay product) {
        this.callback = callback;
        this.product = product;
    }

  @Override
  public final Object invoke(Object arg) {
        // The argument must be a non-null Boolean; null fails on unboxing, and any other type
        // fails the cast.
        boolean checked = ((Boolean) arg).booleanValue();
        // Invoke the wrapped callback with the bound product and the boolean argument.
        this.callback.invoke(this.product, Boolean.valueOf(checked));
        // Returns Unit whatever the wrapped callback returns.
        return Unit.INSTANCE;
  }
}
