/*
 * A single Function1 whose behaviour is chosen by the kind code given at construction, with the
 * stored target cast to a different type in each branch.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;

import com.ralverex.popchillapp.data.models.product.MyProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {

    public final int kind;

    public final Object target;

    public DispatchFunction3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 builds a key for a paged list index. peek reads an item without triggering a
            // load: index 3 holding product number 42 gives "3-42", and an unloaded slot returns
            // the plain Integer index.
            case 0:
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                MyProductDisplay display = (MyProductDisplay) ((LazyPagingItems) this.target).peek(intValue);
                if (display != null) {
                    return intValue + "-" + display.getNo();
                }
                return num;
            // Any other kind applies the received function to the stored FilterState and returns
            // Unit.
            default:
                FilterState filterState = (FilterState) this.target;
                ((Function1) obj).invoke(filterState);
                return Unit.INSTANCE;
        }
    }
}
