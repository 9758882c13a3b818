/*
 * Kotlin callback run with a loaded image state; unless the ratio is fixed, it writes the
 * drawable's width-to-height ratio into a shared mutable state, skipping small changes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AspectRatioUpdater implements Function1 {

    public final boolean fixedRatio;
    public final MutableState3 ratioState;

    public AspectRatioUpdater(MutableState3 mutableState3, boolean fixedRatio) {
        this.fixedRatio = fixedRatio;
        this.ratioState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ImagePainter.State.Loaded loaded = (ImagePainter.State.Loaded) obj;
        loaded.getClass();
        if (!this.fixedRatio) {
            Drawable drawable = loaded.result.drawable;
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // A drawable without an intrinsic size reports a non-positive value, so the stored
            // ratio is left alone.
            if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                float f = (float) intrinsicWidth / intrinsicHeight;
                MutableState3 mutableState3 = this.ratioState;
                // Writes only when the ratio moves by more than 0.01: 1200x800 gives 1.5, and
                // against a stored 1.495 nothing is written.
                if (Math.abs(f - ((Number) mutableState3.getValue()).floatValue()) > 0.01f) {
                    mutableState3.setValue(Float.valueOf(f));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
