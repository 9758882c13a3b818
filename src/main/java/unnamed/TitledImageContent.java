/*
 * Compose three-parameter content lambda that emits a layout node containing a tinted icon, a
 * spacer and a label. The icon is built from iconResId, and the label shares the same tint color.
 * It emits nothing beyond the D call when the composer's o check fails.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;

public final class TitledImageContent implements yz7 {
    public final int iconResId;
    public final String label;
    public final long tint;

    public TitledImageContent(int i, String str, long j) {
        this.iconResId = i;
        this.tint = j;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        al1 columnScope = (al1) obj;
        rx3 composer = (rx3) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // The second argument is false only for flags whose bits 0 and 4 read 0 and 1, such as 16.
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            vsh columnMeasurePolicy = tsh.a(y50.d, qd.a.k, composer, 54);
            int hashCode = Long.hashCode(composer.k());
            adf localMap = composer.m();
            boc.a companion = boc.a.a;
            boc modifier = qx3.c(composer, companion);
            nx3.c0.getClass();
            LayoutNode$a layoutNode$a = nx3.a.b_3;
            // A null j() calls tw3.e, and the throw of null then stops composition.
            if (composer.j() == null) {
                tw3.e();
                throw null;
            }
            composer.A();
            // On true, C receives the LayoutNode factory; otherwise n is called. Both paths then
            // go through the same xcl setup.
            if (composer.f()) {
                composer.C(layoutNode$a);
            } else {
                composer.n();
            }
            // The measure policy, local map, compound hash and modifier are applied to the node in
            // this order.
            xcl.d(composer, columnMeasurePolicy, nx3.a.f_3);
            xcl.d(composer, localMap, nx3.a.e_3);
            xcl.b(composer, hashCode, nx3.a.g);
            xcl.c(composer, nx3.a.h);
            xcl.d(composer, modifier, nx3.a.d_3);
            d6f painter = h6f.a(this.iconResId, 0, composer);
            // The icon's modifier is built from 20f and the gap after it from 10f.
            boc modifier3 = rij.m(companion, 20.0f);
            long tint1 = this.tint;
            e69.b(painter, null, modifier3, tint1, composer, 440, 0);
            el2.b(composer, rij.q(companion, 10.0f));
            nrk textStyle = crf.d;
            // The label's color argument is the same tint used for the icon.
            tpk.b(this.label, null, tint1, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 1572864, 65530);
            // Pairs with A above to close the emitted node.
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
