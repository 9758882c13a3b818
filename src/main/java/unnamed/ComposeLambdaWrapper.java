/*
 * Captures every argument of a scrollingList call and replays that call when invoked with a
 * composer, so the same configuration can be run again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final Modifier2 config;
    public final ErrorUiState theme;
    public final FloatBounds layoutState;
    public final Arrangements.ArrangementTop callbacks;
    public final IntOffsetAlignment.VerticalAlignment selectionCallback;
    public final ProgressReporter colors;
    public final boolean enabled;
    public final OverlayHandle shape;
    public final Function1 onChange;
    /**
     * Change flags of the original call; invoke ORs in 1 and passes the result through
     * updateChangedFlags before each call.
     */
    public final int changed;
    /**
     * Extra flag value from the constructor's flag parameter, passed on unchanged as the last
     * argument on every call.
     */
    public final int defaultFlags;

    public ComposeLambdaWrapper(Modifier2 config, ErrorUiState theme, FloatBounds layoutState, Arrangements.ArrangementTop callbacks, IntOffsetAlignment.VerticalAlignment selectionCallback, ProgressReporter colors, boolean enabled, OverlayHandle shape, Function1 onChange, int changed, int flag) {
        this.config = config;
        this.theme = theme;
        this.layoutState = layoutState;
        this.callbacks = callbacks;
        this.selectionCallback = selectionCallback;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.onChange = onChange;
        this.changed = changed;
        this.defaultFlags = flag;
    }

    @Override
    public final Object invoke(Object parentScope, Object other) {
        // Only the first argument is used, and it must be a ComposerHandle or the cast throws
        // ClassCastException.
        ComposerHandle composer = (ComposerHandle) parentScope;
        int updatedChanged = BitFlagsKt.updateChangedFlags(this.changed | 1);
        // Arguments keep the constructor's order, with the composer inserted just before the two
        // flag values.
        ScrollingListKt.scrollingList(this.config, this.theme, this.layoutState, this.callbacks, this.selectionCallback, this.colors, this.enabled, this.shape, this.onChange, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
