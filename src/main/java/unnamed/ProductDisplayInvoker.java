/*
 * Zero-argument closure that binds one product to a one-argument callback and calls the callback
 * with that product each time it runs.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.MyProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductDisplayInvoker implements Function0 {
	public final MyProductDisplay product;

	public final Function1 callback;

	public ProductDisplayInvoker(Function1 callback, MyProductDisplay product) {
		this.callback = callback;
		this.product = product;
	}

	@Override
	public final Object invoke() {
		this.callback.invoke(this.product);
		return Unit.INSTANCE;
	}
}
