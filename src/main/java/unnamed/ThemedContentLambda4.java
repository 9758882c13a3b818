/*
 * Composable lambda that draws caption text from the stored title and float value. It ignores the
 * changed mask passed in and uses updateChangedFlags(1) instead. The constructor's int argument is
 * not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda4 implements Function2 {
    public final String title;
    public final float elevation;

    public ThemedContentLambda4(String str, float f, int i) {
        this.title = str;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = BitFlagsKt.updateChangedFlags(1);
        CouponComposablesKt.CaptionText(this.title, this.elevation, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
