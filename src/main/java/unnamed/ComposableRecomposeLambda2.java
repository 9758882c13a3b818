/*
 * Callback that, when invoked with a composer, calls AsyncImageKt2.AsyncImage again with the nine
 * values captured at construction, then returns Unit. The incoming second argument is ignored. The
 * final int passed to AsyncImage is derived from the stored maxLines field instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda2 implements Function2 {

    public final ComposerScope composerScope;
    public final Modifier2 modifier2;
    public final MeasurementState measurementState;
    public final String text;
    public final Alignment3 alignment3;
    public final oa4 contentScaleKt;
    public final float lineHeight;
    public final ColorFilter2 colorFilter2;
    public final boolean overflow;
    public final int maxLines;

    public ComposableRecomposeLambda2(ComposerScope composerScope, Modifier2 modifier2, MeasurementState measurementState, String text, Alignment3 alignment3, oa4 contentScaleKt, float lineHeight, ColorFilter2 colorFilter2, boolean overflow, int maxLines) {
        this.composerScope = composerScope;
        this.modifier2 = modifier2;
        this.measurementState = measurementState;
        this.text = text;
        this.alignment3 = alignment3;
        this.contentScaleKt = contentScaleKt;
        this.lineHeight = lineHeight;
        this.colorFilter2 = colorFilter2;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        rx3 composer = (rx3) composerArg;
        // maxLines is never passed to AsyncImage as such; it is only ORed with 1 before
        // updateFlags, so 6 becomes 7 and 7 stays 7.
        int changed = BitFlagsKt.updateFlags(this.maxLines | 1);
        AsyncImageKt2.AsyncImage(this.composerScope, this.modifier2, this.measurementState, this.text, this.alignment3, this.contentScaleKt, this.lineHeight, this.colorFilter2, this.overflow, composer, changed);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
