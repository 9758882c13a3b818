/*
 * Picks one of three single-argument actions by kind, with target cast to match. Kind 0 uppercases
 * a coupon code into the view model's code state. Kind 1 sets a toggle from a boolean source. Any
 * other kind tests two products for an equal product number.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda2 implements Function1 {
    public final int kind;
    public final Object target;

    public ActionLambda2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            CouponCollectViewModel couponCollectViewModel = (CouponCollectViewModel) this.target;
            // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
            String upperCode = ((String) obj).toUpperCase(Locale.ROOT);
            couponCollectViewModel.codeState.update(null, upperCode);
            return Unit.INSTANCE;
        }
        if (i != 1) {
            return Boolean.valueOf(((SearchResultProduct) obj).getProductNo() == ((SearchResultProduct) this.target).getProductNo());
        }
        ToggleTarget toggleTarget = (ToggleTarget) this.target;
        Boolean value = ((BooleanSource) obj).value();
        // A null value leaves the toggle untouched and reports FALSE.
        if (value == null) {
            return Boolean.FALSE;
        }
        ToggleSemantics.setState(toggleTarget, value.booleanValue() ? SwitchState.On : SwitchState.Off);
        return Boolean.TRUE;
    }
}
