/*
 * A Function1 that calls fsa.f on the given fsa with AnimationSpecs2.enterSpec and the fixed
 * arguments 5, null and 6; a null argument throws NullPointerException first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetConfigurator implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        fsa container = (fsa) p0;

        container.getClass();
        fsa.f(container, 5, null, AnimationSpecs2.enterSpec, 6);

        return Unit.INSTANCE;
    }
}
