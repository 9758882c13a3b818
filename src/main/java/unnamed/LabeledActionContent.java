/*
 * Compose lambda that forwards the stored modifier, label and click callback to
 * StateComposables.errorMessageWithAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionContent implements Function2 {

    public final String label;
    public final Function0 onClick;
    public final Modifier2 modifier;

    public LabeledActionContent(int flags, Modifier2 modifier, String label, Function0 onClick) {
        this.label        = label;
        this.onClick      = onClick;
        this.modifier     = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();

        // No skip check is made, so every call renders. The incoming flag integer is only
        // null-checked, and changedFlags(1) is passed instead.
        StateComposables.errorMessageWithAction(BitFlagsKt.changedFlags(1), composer, modifier, label, onClick);
        return Unit.INSTANCE;
    }
}
