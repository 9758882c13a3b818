/*
 * Supplies, on each invoke, the value of AppDependencies.loggerLazy cast to Session.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        return (Session) AppDependencies.loggerLazy.getValue();
    }
}
