/*
 * Supplier that reads fresh coordinates from the callback's coordinatesProvider on each call, asks
 * the position provider for the rectangle at them, and returns that rectangle passed through i()
 * with coordinates.Z(0L).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScheduleSupplier implements Function0 {
    public final SelectionActionModeCallback callback;
    public final TextPositionProvider positionProvider;

    public ScheduleSupplier(SelectionActionModeCallback selectionActionModeCallback, TextPositionProvider textPositionProvider) {
        this.callback = selectionActionModeCallback;
        this.positionProvider = textPositionProvider;
    }

    @Override
    public final Object invoke() {
        ffa coordinates = this.callback.coordinatesProvider.invoke();
        return this.positionProvider.getRectAt(coordinates).i(coordinates.Z(0L));
    }
}
