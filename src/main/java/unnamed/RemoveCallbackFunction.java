/*
 * Completion handler that removes the stored press start from the interaction registry when
 * invoked. The Throwable argument is cast but does not affect the removal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveCallbackFunction implements Function1 {
    public final InteractionRegistry registry;
    public final PressSignal.Start press;

    public RemoveCallbackFunction(InteractionRegistry interactionRegistry, PressSignal.Start start) {
        this.registry = interactionRegistry;
        this.press = start;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        this.registry.remove(this.press);
        return Unit.INSTANCE;
    }
}
