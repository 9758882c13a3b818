/*
 * Compose lambda that renders SelectionContent for the held selection controller and enabled flag.
 * Only the composer argument is read, and the change flags passed on are always computed from the
 * constant 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionCallback implements Function2 {
    public final TextSelectionController stateHolder;
    public final boolean enabled;

    public CompositionCallback(TextSelectionController selectionController, boolean z, int i) {
        this.stateHolder = selectionController;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = BitFlagsKt.updateChangedFlags(1);
        SelectionContent.render(this.stateHolder, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
