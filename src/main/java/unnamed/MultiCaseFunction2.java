/*
 * Function2 with two cases chosen by constructor. The no-argument constructor sets case 0, a fold
 * step over coroutine context elements. The int constructor sets case 1, which composes a progress
 * indicator from the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MultiCaseFunction2 implements Function2 {
    public final int arity;

    public MultiCaseFunction2() {
        arity = 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.arity) {
            case 0:
                // Folds a context: true once any element is a copyable context element.
                boolean booleanValue = (Boolean) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                return booleanValue || element instanceof CopyableContextElement;
            default:
                UiComposer composer = (UiComposer) p1;
                int changed = BitFlagsKt.updateChangedFlags(1);
                OrderComposablesKt.ProgressIndicator(changed, composer);
                return Unit.INSTANCE;
        }
    }

    /**
     * Any int selects case 1; the argument's value is not used.
     */
    public MultiCaseFunction2(int i) {
        arity = 1;
    }
}
