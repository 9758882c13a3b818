/*
 * A no-argument function that returns a new DefaultInstance on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultInstanceFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DefaultInstance();
    }
}
