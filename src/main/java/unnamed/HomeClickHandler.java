/*
 * Function shared by two home-screen uses and chosen by kind: kind 0 turns a list index into a
 * "featured_product" key, any other kind passes a product id to the home fragment's click handler.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProduct;
import com.ralverex.popchillapp.ui.home.HomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeClickHandler implements Function1 {
    public final int kind;
    public final Object source;

    public HomeClickHandler(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                List list = (List) source;
                int intValue = ((Integer) obj).intValue();
                // Index 2 reads list.get(2).getNo(); an index outside the list throws
                // IndexOutOfBoundsException.
                return ListKeys.create("featured_product", intValue, ((UserProduct) list.get(intValue)).getNo());
            // The argument must be a Long here; a null is passed on unchanged.
            default:
                ((HomeFragment) source).onProductClick((Long) obj);
                return Unit.INSTANCE;
        }
    }
}
