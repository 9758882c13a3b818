/*
 * Zero-argument callback that triggers the controller only when the flag captured at construction
 * is true; it returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final boolean enabled;
    public final Controller controller;

    public ConditionalInvoker(boolean z, Controller controller) {
        this.enabled = z;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = this.enabled;
        Controller controller = this.controller;
        // The flag is fixed for each instance, so a disabled invoker never triggers the
        // controller.
        if (z) {
            controller.trigger();
        }
        return Unit.INSTANCE;
    }
}
