/*
 * Two lambdas share one class and are chosen by index: index 0 takes an Integer and returns -1,
 * and any other index takes a Float and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedFunction1 implements Function1 {
    public final int index;

    public IndexedFunction1(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i == 0) {
            ((Integer) obj).getClass();
            AnimationConfig config = AnimationDefaults.CONFIG;
            return -1;
        }
        ((Float) obj).floatValue();
        return Unit.INSTANCE;
    }
}
