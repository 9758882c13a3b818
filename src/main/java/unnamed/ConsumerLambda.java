/*
 * Single-argument function that returns Unit without using its input; kind 0 unboxes a Long, and
 * any other kind casts to wgf.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsumerLambda implements Function1 {
    public final int kind;

    public ConsumerLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            default:
                wgf.a scope = (wgf.a) obj;
                return Unit.INSTANCE;
        }
    }
}
