/*
 * Casts its argument to RatingStatResponse and returns Unit. A non-null argument of any other type
 * fails with ClassCastException.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.order.details.RatingStatResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RatingStatCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        RatingStatResponse response = (RatingStatResponse) obj;
        return Unit.INSTANCE;
    }
}
