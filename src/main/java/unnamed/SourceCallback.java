/*
 * Source.Callback implementation that only stores the ChipSelectionTracker given to its
 * constructor.
 */
package unnamed;

public final class SourceCallback implements Source.Callback<Source<Object>> {
    public final ChipSelectionTracker selectionTracker;

    public SourceCallback(ChipSelectionTracker selectionTracker) {
        this.selectionTracker = selectionTracker;
    }
}
