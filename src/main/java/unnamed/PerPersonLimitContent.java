/*
 * Emits a layout node, padded from a dimension resource, that holds an option picker showing the
 * state's maxUsesPerPerson value; a picked option goes to an OptionSelectHandler wrapping
 * onLimitChange. The node setup runs in a fixed order: the composer.j() check, composer.A,
 * creating or reusing the node, the five xcl setters, the picker, then composer.q. When composer.o
 * rejects the flags, only composer.D runs.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerPersonLimitContent implements TriFunction {

    public final CouponUiState state;
    public final Function1 onLimitChange;

    public PerPersonLimitContent(CouponUiState couponUiState, Function1 function1) {
        this.state = couponUiState;
        this.onLimitChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        wma scope = (wma) obj;
        rx3 composer = (rx3) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            float dimensionToDp = j0c.a(2131165965, composer);
            boc paddedModifier = e2f.x(e2f.v(boc.a.a, dimensionToDp, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            s0c measurePolicy = uk1.d(qd.a.a, false);
            int currentCompositeKeyHash = Long.hashCode(composer.k());
            adf currentCompositionLocalMap = composer.m();
            boc materializeModifier = qx3.c(composer, paddedModifier);
            nx3.c0.getClass();
            LayoutNode$a nodeConstructor = nx3.a.b_3;
            // A null composer.j() leads to tw3.e() and then throw null, which raises
            // NullPointerException if tw3.e() returns.
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            // composer.f() chooses between building a new node with nodeConstructor and calling
            // composer.n(); the xcl setters below run in both cases.
            if (composer.f()) {
                composer.C(nodeConstructor);
            } else {
                composer.n();
            }
            xcl.d(composer, measurePolicy, nx3.a.f_3);
            xcl.d(composer, currentCompositionLocalMap, nx3.a.e_3);
            xcl.b(composer, currentCompositeKeyHash, nx3.a.g);
            xcl.c(composer, nx3.a.h);
            xcl.d(composer, materializeModifier, nx3.a.d_3);
            String maxUses = this.state.maxUsesPerPerson;
            // These are 19 fixed entries: one escaped text entry first, then 1 to 10, then 15 to
            // 50 in steps of 5.
            List options = w93.i(new String[]{"\u4e0d\u9650", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "15",
                    "20", "25", "30", "35", "40", "45", "50"});
            Function1 onLimitChange = this.onLimitChange;
            // Reuse the remembered handler unless the callback changed
            boolean changed = composer.J(onLimitChange);
            Object handler = composer.w();
            // A new handler is built and stored only when the slot still holds the rx3.a.a
            // sentinel or onLimitChange differs, so the picker otherwise keeps the same handler
            // object.
            if (changed || handler == rx3.a.a) {
                handler = new OptionSelectHandler(onLimitChange);
                composer.p(handler);
            }
            OptionPickerKt.showOptionPicker("\u6bcf\u4eba\u53ef\u4f7f\u7528\u6b21\u6578", maxUses, options, (Function1) handler, composer, 390);
            // Pairs with composer.A above and must come after the picker call.
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
