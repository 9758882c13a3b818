/*
 * Re-runs the toggle composable with the eight values captured at construction, so a Composer can
 * call it again to recompose the toggle. The changed-flag argument from the caller is not used.
 * Only the stored changedFlags reach Toggle, after adjustment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    public final ToggleModel model;
    public final boolean enabled;
    public final ResolvedPosition colors;
    public final boolean checked;
    public final long seed;
    public final float strokeWidth;
    public final Modifier2 shape;
    public final int changedFlags;

    public ContentRecomposer(ToggleModel model, boolean enabled, ResolvedPosition colors, boolean checked, long seed, float strokeWidth, Modifier2 shape, int changedFlags) {
        super();
        this.model = model;
        this.enabled = enabled;
        this.colors = colors;
        this.checked = checked;
        this.seed = seed;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts
        // them for this call.
        int changed = BitFlagsKt.updateChangedFlags(this.changedFlags | 1);
        ToggleComposables.Toggle(this.model, this.enabled, this.colors, this.checked, this.seed, this.strokeWidth, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
