/*
 * Returns the refresh load state from the given combined load states.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor implements Function1 {
    @Override
    public final Object invoke(Object input) {
        return ((CombinedLoadStates) input).refresh;
    }
}
