/*
 * Compose lambda that casts its first argument to Composer and draws StateComposables.skeletonCard
 * with the stored modifier and changedFlags(1); the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultCallback2 implements Function2 {
    public final Modifier2 modifier;

    public ResultCallback2(Modifier2 modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        StateComposables.skeletonCard(this.modifier, composer, BitFlagsKt.changedFlags(1));
        return Unit.INSTANCE;
    }
}
