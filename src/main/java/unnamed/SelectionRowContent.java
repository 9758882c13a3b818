/*
 * Captures every argument of a SelectionRow call so the composer can run that call again on
 * restart with the same values. invoke rebuilds the change flags with bit 0 set, runs both flag
 * words through updateChangedFlags, and calls SelectionRowKt.SelectionRow with the stored fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionRowContent implements Function2 {
    public final Modifier2 modifier;
    public final ChunkListener textStyle;
    public final FloatBounds colors;
    public final FlingBehavior shape;
    public final boolean enabled;
    public final OverlayHandle style;
    public final int index;
    public final IntTransform density;
    public final NestedFlingHandler sheetState;
    public final Alignments.VerticalAlignment alignment;
    public final SpacingSpec spacing;
    public final ComposableLambda content;
    /**
     * Change bits from the original call; invoke ORs in bit 0 before use.
     */
    public final int changedFlags;
    /**
     * Second flag word from the original call, passed through updateChangedFlags without extra
     * bits.
     */
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Orientation2 orientation = Orientation2.Vertical;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = BitFlagsKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = BitFlagsKt.updateChangedFlags(this.defaultFlags);
        // The argument order differs from both the constructor and the field order. Index, flags,
        // defaults, alignment, content and composer come first, then modifier through enabled, so
        // any change to SelectionRow's signature must be matched here.
        SelectionRowKt.SelectionRow(this.index, flags, defaults, this.alignment, this.content, composer, this.modifier, this.sheetState, this.style, this.colors, this.density, this.textStyle, this.spacing, this.shape, this.enabled);
        return Unit.INSTANCE;
    }

    public SelectionRowContent(int index, int changedFlags, int defaultFlags, Alignments.VerticalAlignment alignment, ComposableLambda content, Modifier2 modifier, NestedFlingHandler sheetState, OverlayHandle style, FloatBounds colors, IntTransform density, ChunkListener textStyle, SpacingSpec spacing, FlingBehavior shape, boolean enabled) {
        Orientation2 orientation = Orientation2.Vertical;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.style = style;
        this.index = index;
        this.density = density;
        this.sheetState = sheetState;
        this.alignment = alignment;
        this.spacing = spacing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
