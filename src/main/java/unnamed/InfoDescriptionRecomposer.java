/*
 * Re-runs the InfoDescriptionSection composable for the captured description as a two-argument
 * function that takes a composer and a change mask and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.InfoDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoDescriptionRecomposer implements Function2 {
    public final InfoDescription description;
    public final int changed;

    public InfoDescriptionRecomposer(InfoDescription description, int changed) {
        this.description = description;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the low bit of the captured flags, so 4 becomes 5, and passes that through
        // ChangedFlags.update before the composable is called.
        int updatedFlags = ChangedFlags.update(changed | 1);
        InfoDescriptionViewKt.InfoDescriptionSection(this.description, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
