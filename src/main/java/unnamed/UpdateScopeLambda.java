/*
 * Callback that, when called with a composer, runs CouponContentKt.CouponContent again with the
 * view model, flags, message and modifier stored at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateScopeLambda implements Function2 {

    public final CouponViewModel owner;
    public final int flags;
    public final CouponMessage mensaje;
    public final Modifier2 modifier;


    public UpdateScopeLambda(CouponViewModel owner, int flags, CouponMessage mensaje, Modifier2 modifier, int $changed) {
        this.owner = owner;
        this.flags = flags;
        this.mensaje = mensaje;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        rx3 composer = (rx3) composerArg;
        // The second argument is ignored; the changed value passed on is always updateFlags(1).
        int changed = BitFlagsKt.updateFlags(1);
        CouponContentKt.CouponContent(this.owner, this.flags, this.mensaje, this.modifier, composer, changed);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
