/*
 * Callback that renders the captured model, action and options through ActionViews.render, using
 * the composer it is invoked with. The Integer argument is only null-checked by getClass; the
 * flags passed on come from BitFlagsKt.updateFlags with a fixed constant. The constructor's int
 * argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker5 implements Function2 {
    public final ActionModel model;
    public final Function0 onAction;
    public final ActionOptions options;

    public ActionInvoker5(ActionModel model, Function0 onAction, ActionOptions options, int i) {
        this.model = model;
        this.onAction = onAction;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = BitFlagsKt.updateFlags(385);
        ActionViews.render(this.model, this.onAction, this.options, composer, flags);
        return Unit.INSTANCE;
    }
}
