/*
 * Compose content with four arguments that emits a box layout node, whose modifier is built from
 * the scope's i(), a color resource and hah.a, and draws an icon from a drawable resource inside
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;

public final class IconPlaceholderContent implements Function4 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a2k scope = (a2k) obj;
        x80.a.b contentKey = (x80.a.b) obj2;
        rx3 composer = (rx3) obj3;
        int changed = ComposeChangedOutline.changedFlags((Integer) obj4, scope, contentKey);
        // When bits 1 and 2 (mask 6) of changed are both clear, the scope's state is added: 4 if
        // J(scope) is true, 2 otherwise. For example, changed = 0 with J true becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.J(scope) ? 4 : 2;
        }
        // Mask 0x83 keeps bits 0, 1 and 7; a result of 130 (bits 1 and 7 set, bit 0 clear) is the
        // only case that passes false.
        if (composer.o(changed & 1, (changed & 0x83) != 130)) {
            boc background = sp0.b(scope.i(), sa3.a(2131099841, composer), hah.a);
            s0c measurePolicy = uk1.d(qd.a.e, false);
            int compositeKeyHash = Long.hashCode(composer.k());
            adf localMap = composer.m();
            boc modifier = qx3.c(composer, background);
            LayoutNode$a layoutNodeFactory = nx3.a.b_3;
            // A null from j() ends in tw3.e() and throw null, so the node below is emitted only
            // when j() is non-null.
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            // emit the box layout node
            composer.A();
            if (composer.f()) {
                composer.C(layoutNodeFactory);
            } else {
                composer.n();
            }
            xcl.d(composer, measurePolicy, nx3.a.f_3);
            xcl.d(composer, localMap, nx3.a.e_3);
            xcl.b(composer, compositeKeyHash, nx3.a.g);
            xcl.c(composer, nx3.a.h);
            xcl.d(composer, modifier, nx3.a.d_3);
            e69.b(h6f.a(2131231261, 0, composer), null, bl1.a_4.i(), ga3.h, composer, 3128, 0);
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
