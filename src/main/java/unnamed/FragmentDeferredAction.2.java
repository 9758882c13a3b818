package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Class: FragmentDeferredAction | Interfaces: Function0
public final class FragmentDeferredAction implements Function0 {
    /**
     * Mode 0 applies a pending update to a composer. (Any other mode, the dialog for applying to a
     * provider, stands in FragmentDeferredAction.java.)
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public FragmentDeferredAction(int n, Object object, Object object2) {
        this.mode = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        Object object = this.second;
        Object object2 = this.first;
        switch (n) {
            case 0: {
                ComposerImpl composer = (ComposerImpl)object2;
                PendingUpdate update = (PendingUpdate)object;
                composer.applyUpdate(update.target, update.value, update.key);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("mode " + n + " stands in FragmentDeferredAction.java");
        }
    }
}
