/*
 * Runs a delayed camera reopen: it reopens only if the controller is still OPENING, and otherwise
 * logs the state it found and does nothing.
 */
package unnamed;

public final class CameraReopenTask implements Runnable {

    public final CameraController.StateCallback.ScheduledReopen scheduledReopen;

    public CameraReopenTask(CameraController.StateCallback.ScheduledReopen scheduledReopen) {
        this.scheduledReopen = scheduledReopen;
    }

    @Override
    public final void run() {
        CameraController.StateCallback.ScheduledReopen reopen = this.scheduledReopen;
        CameraController.InternalState currentState = reopen.this$1.this$0.state;
        CameraController.InternalState opening = CameraController.InternalState.OPENING;
        CameraController.StateCallback callback = reopen.this$1;
        // The state is read when the task runs, not when it was scheduled, so a controller that
        // has moved on in the meantime is left alone.
        if (currentState == opening) {
            callback.this$0.debugLog("Camera onError timeout, reopen it.", null);
            reopen.this$1.this$0.setState(CameraController.InternalState.REOPENING);
            reopen.this$1.this$0.reopenHandler.reopen();
            return;
        }
        callback.this$0.debugLog("Camera skip reopen at state: " + reopen.this$1.this$0.state, null);
    }
}
