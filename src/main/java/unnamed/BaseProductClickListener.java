package unnamed;

import com.ralverex.popchillapp.data.models.product.BaseProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click of a product item: runs onClick with the item's product.
 */
public final class BaseProductClickListener {
    public final Function1<BaseProduct, Unit> onClick;

    public BaseProductClickListener(Function1<BaseProduct, Unit> onClick) {
        this.onClick = onClick;
    }
}
