/*
 * Re-runs a text-action composable when the composer invokes it, passing the captured modifier,
 * label and click callback back into showTextAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int changed;
    public final Modifier2 modifier;
    public final Function0 onClick;
    public final String label;

    public ComposeLambda2(int changed, Modifier2 modifier, String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the captured changed value before it is converted by
        // ChangedFlags.update.
        TermsScreens.showTextAction(ChangedFlags.update(this.changed | 1), composer, this.modifier, this.label, this.onClick);
        return Unit.INSTANCE;
    }
}
