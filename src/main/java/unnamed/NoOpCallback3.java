/*
 * Function that ignores its argument and returns Unit without doing anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpCallback3 implements Function1 {

    @Override
    public final Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
