/*
 * Holds every argument of a LoadingDotRow call so the composer can replay the call with the same
 * values each time it invokes this lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposable implements Function2 {
    public final ChunkListener listener;
    public final int count;
    public final ComposeModifier modifier;
    public final long color;
    public final long secondaryColor;
    public final float size;
    public final float spacing;
    public final float offset;
    public final int changed;

    public ParameterizedComposable(ChunkListener chunkListener, int count, ComposeModifier composeModifier, long color, long secondaryColor, float size, float spacing, float offset, int changed) {
        this.listener = chunkListener;
        this.count = count;
        this.modifier = composeModifier;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.size = size;
        this.spacing = spacing;
        this.offset = offset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer the composer passes is only unboxed; the flags come from the stored changed
        // with bit 1 set, passed through updateChangedFlags.
        int flags = BitFlagsKt.updateChangedFlags(this.changed | 1);
        LoadingDotsKt.LoadingDotRow(this.listener, this.count, this.modifier, this.color, this.secondaryColor, this.size, this.spacing, this.offset, composer, flags);
        return Unit.INSTANCE;
    }
}
