/*
 * Supplies a new DefaultState built with 0 on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new DefaultState(0);
    }
}
