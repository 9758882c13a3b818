/*
 * Holds three captured values and renders a composable when invoked with a composer and an
 * Integer, with kind picking which renderer is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamBoundFunction2 implements Function2 {

    public final Object first;
    public final Object second;
    /**
     * 0 selects ActionsContent.show with three Function0 callbacks, and any other value selects
     * ScreenDispatcher.render with a model, callbacks and options.
     */
    public final int kind;
    public final Object third;

    public ParamBoundFunction2(final int n, final int kind, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                ((Integer) p1).getClass();
                // The preceding cast and getClass throw on a null or non-Integer second argument,
                // so nothing is rendered then.
                ActionsContent.show((Function0) first, (Function0) second, (Function0) third, (ComposerContext) p0, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) p1).getClass();
                ScreenDispatcher.render((ScreenModel) first, (ScreenCallbacks) second, (ScreenOptions) third, (ComposerContext) p0, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }
}
