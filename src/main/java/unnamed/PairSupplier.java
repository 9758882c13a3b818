/*
 * On each invoke, reads node.first() and then node.second() from the RootNode, in that order, and
 * returns them as a Kotlin Pair.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class PairSupplier implements Function0 {
    public final RootNode source;

    public PairSupplier(RootNode node) {
        this.source = node;
    }

    @Override
    public final Object invoke() {
        RootNode node = this.source;
        Object first = node.first();
        Object second = node.second();

        return TuplesKt.to(first, second);
    }
}
