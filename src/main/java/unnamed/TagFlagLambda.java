/*
 * Composable lambda that replays ProgressLabel with the stored text and value, passing changed
 * flags derived from 1; the constructor's flags argument is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagFlagLambda implements Function2 {
    public final String text;
    public final int value;

    public TagFlagLambda(String str, int i, int flags) {
        this.text = str;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = BitFlagsKt.updateChangedFlags(1);
        PerformanceProgressKt.ProgressLabel(this.text, this.value, composer, changed);
        return Unit.INSTANCE;
    }
}
