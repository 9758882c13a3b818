/*
 * Serves two roles chosen by mode. In mode 0 it wraps an entered string in an ExpiredDaysChanged
 * event and passes it to a stored callback. In any other mode it turns a row index into a key
 * string built from a stored product list.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RowLabelOrCallback implements Function1 {
    public final int mode;
    public final Object source;

    public RowLabelOrCallback(Object source, int mode) {
        super();
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.mode) {
            case 0: {
                Function1 callback = (Function1) this.source;
                String value = (String) arg;
                // getClass() makes a null string throw before the event is built.
                value.getClass();
                callback.invoke(new CouponFormEvent.ExpiredDaysChanged(value));
                return Unit.INSTANCE;
            }
            default: {
                List products = (List) this.source;
                int row = (Integer) arg;
                // Each row shows two products; the key uses the first one of the row
                UserProductDisplay display = (UserProductDisplay) CollectionsKt.getOrNull(products, row * 2);
                // For row 3 the lookup is index 6. If that product has number 42 the key is
                // "row_3_42". If the list has at most six items, getOrNull returns null and the
                // key is just "row_3".
                return display != null ? "row_" + row + "_" + display.getNo() : "row_" + row;
            }
        }
    }
}
