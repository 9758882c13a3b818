/*
 * Forwards a boolean result to the owning operator list screen, calling onAccepted only when the
 * result is true.
 */
package unnamed;

public final class BooleanResultListener implements BoolConsumer {
    public final OperatorListScreen owner;

    public BooleanResultListener(OperatorListScreen operatorListScreen) {
        this.owner = operatorListScreen;
    }

    @Override
    public final void onResult(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.owner.onAccepted();
        }
    }
}
