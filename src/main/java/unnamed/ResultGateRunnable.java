/*
 * Completes the completer signal from two others: it is marked successful only when both primary
 * and secondary completed successfully, and otherwise it gets setException with a null argument.
 */
package unnamed;

public final class ResultGateRunnable implements Runnable {
    public final CompletionSignal primary;
    public final CompletionSignal secondary;
    public final CompletionSignal completer;

    public ResultGateRunnable(CompletionSignal primary, CompletionSignal secondary,
            CompletionSignal completer) {
        this.primary = primary;
        this.secondary = secondary;
        this.completer = completer;
    }

    @Override
    public final void run() {
        boolean primaryDone = primary.isCompletedSuccessfully();

        CompletionSignal p = completer;
        // Because of &&, secondary is not checked when primary did not succeed.
        if (primaryDone && secondary.isCompletedSuccessfully()) {
            p.markSuccessful();
        } else {
            p.setException(null);
        }
    }
}
