/*
 * Adapts a (display, number) callback to a three-argument one by inserting a fixed index between
 * them.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDisplayHandler implements Function2<UserProductDisplay, Integer, Unit> {
    public final Function3 onProductAction;
    public final int index;

    public ProductDisplayHandler(Function3 onProductAction, int index) {
        this.onProductAction = onProductAction;
        this.index = index;
    }

    @Override
    public final Unit invoke(UserProductDisplay userProductDisplay, Integer num) {
        num.intValue();
        userProductDisplay.getClass();
        // Order is display, fixed index, then the incoming number, e.g. index 2 and num 5 send
        // (display, 2, 5); a null input throws NullPointerException first.
        this.onProductAction.invoke(userProductDisplay, Integer.valueOf(this.index), num);
        return Unit.INSTANCE;
    }
}
