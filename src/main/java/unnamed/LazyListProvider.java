/*
 * A RequestPayload whose j() wraps the stored field b, cast to List, in a GradientEvaluator; b
 * must hold a List or the cast fails.
 */
package unnamed;

import java.util.List;

public final class LazyListProvider extends RequestPayload {
    @Override
    public final ValueAnimation<GradientData, GradientData> j() {
        return new GradientEvaluator((List) this.b);
    }

    public LazyListProvider(Object obj, int i) {
        super(obj, i);
    }
}
