/*
 * Compose content that emits a layout node padded by a dimension resource and puts a selectable
 * dropdown field in it, showing the coupon's discountPercentageMaxPrice with its currency. Two
 * callbacks are kept across calls: a CouponStateLambda keyed on the coupon item and a
 * FunctionWrapperLambda wrapping onLimitChange, each rebuilt when its key changes.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscountLimitContent implements TriFunction {
    public final CouponUiState $item;
    public final Function1 $onLimitChange;

    public DiscountLimitContent(CouponUiState couponUiState, Function1 function1) {
        this.$item = couponUiState;
        this.$onLimitChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        rx3 composer = (rx3) obj2;
        int changed = (Integer) obj3;
        // Mask 17 keeps bits 0 and 4 of changed; changed = 16 gives 16, so false is passed as the
        // second argument, while changed = 0 or 17 passes true.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            float fA = j0c.a(2131165965, composer);
            boc padded = e2f.v(boc.a.a, fA, 0.0f, 2);
            s0c measurePolicy = uk1.d(qd.a.a, false);
            int iK = Long.hashCode(composer.k());
            adf localMap = composer.m();
            boc modifier = qx3.c(composer, padded);
            LayoutNode$a layoutNodeFactory = nx3.a.b_3;
            // When j() returns null, tw3.e() is called and throw null ends the method, so no node
            // is emitted.
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            // f() decides between C(layoutNodeFactory) and n(); the five xcl calls then set the
            // measure policy, local map, hash of k() and modifier in a fixed order, and q() closes
            // the node.
            if (composer.f()) {
                composer.C(layoutNodeFactory);
            } else {
                composer.n();
            }
            xcl.d(composer, measurePolicy, nx3.a.f_3);
            xcl.d(composer, localMap, nx3.a.e_3);
            xcl.b(composer, iK, nx3.a.g);
            xcl.c(composer, nx3.a.h);
            xcl.d(composer, modifier, nx3.a.d_3);
            CouponUiState couponUiState = this.$item;
            String str = couponUiState.discountPercentageMaxPrice;
            String str2 = couponUiState.currency;
            boolean zJ = composer.J(couponUiState);
            Object objW = composer.w();
            Object obj4 = rx3.a.a;
            // The lambda is rebuilt when J(couponUiState) is true or w() gives the marker rx3.a.a;
            // otherwise the stored one is reused, so only a changed item yields a new lambda.
            if (zJ || objW == obj4) {
                objW = new CouponStateLambda(couponUiState, 1);
                composer.p(objW);
            }
            Function1 function1 = (Function1) objW;
            Function1 function12 = this.$onLimitChange;
            boolean zJ2 = composer.J(function12);
            Object objW2 = composer.w();
            // The limit callback is cached the same way, keyed on onLimitChange, so a new callback
            // gets a new wrapper.
            if (zJ2 || objW2 == obj4) {
                objW2 = new FunctionWrapperLambda(function12, 0);
                composer.p(objW2);
            }
            FormFieldsKt.SelectableDropdownField("最高折抵上限（選填）", null, str, str2, function1, false, null, (Function1) objW2, composer, 3078, 418);
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
