/*
 * One Function2 class holding two bodies chosen by $$dirty. With 0 it casts both stored objects to
 * Function0 and passes them to ProviderStatusScreens.renderFeeNotice; any other value treats them
 * as an IconPainter and an Icon and calls painter.paint. Both use the composer from the first
 * argument, with flags from nr.a(1) and nr.a(49) respectively.
 */
package unnamed;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedComposeLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $$dirty;
    public final Object $inner_painter;
    public final Object $payload;

    public WrappedComposeLambda(Object innerPainter, int changed, int dirty, Object payload) {
        this.$$dirty = dirty;
        this.$inner_painter = innerPainter;
        this.$payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int dirty = this.$$dirty;
        Object payload = this.$payload;
        Object innerPainter = this.$inner_painter;
        // The stored objects must match the selected case, or the casts throw ClassCastException;
        // for example, a dirty value of 1 with two Function0 objects fails at the IconPainter
        // cast.
        switch (dirty) {
            case 0:
                {
                    Function0 first = (Function0) innerPainter;
                    Function0 second = (Function0) payload;
                    rx3 composer = (rx3) o;
                    ProviderStatusScreens.renderFeeNotice(first, second, composer, nr.a(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    IconPainter painter = (IconPainter) innerPainter;
                    Icon icon = (Icon) payload;
                    rx3 composer = (rx3) o;
                    painter.paint(icon, composer, nr.a(49));
                    return Unit.INSTANCE;
                }
        }
    }
}
