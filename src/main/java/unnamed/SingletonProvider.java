/*
 * Function whose result depends on the constructor used: the no-argument form returns the Session
 * held by AppDependencies.loggerLazy$delegate, and the marker form returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonProvider implements Function0 {
    public final int variant;

    public SingletonProvider() {
        this.variant = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return (Session) AppDependencies.loggerLazy$delegate.getValue();
        }
    }

    public SingletonProvider(SyntheticMarker marker) {
        this.variant = 0;
    }
}
