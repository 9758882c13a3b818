/*
 * Compose three-parameter content lambda that emits a text label using one of two fixed strings,
 * chosen by the boolean in the visibility state.
 */
package unnamed;

import kotlin.Unit;

public final class MaskedTextContent implements yz7 {
    public final nvc visibilityState;

    public MaskedTextContent(nvc visibilityState) {
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        wsh scope = (wsh) obj;
        rx3 composer = (rx3) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // The second argument is false only when bit 0 is 0 and bit 4 is 1 (for example, flags 16
        // or 18). When o returns false, D is called and no text is emitted.
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            tpk.b(((Boolean) this.visibilityState.getValue()).booleanValue() ? "隱藏" : "顯示", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
