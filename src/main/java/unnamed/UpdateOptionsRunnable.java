/*
 * Applies new options to a camera control. Any completer still pending is failed with
 * OperationCanceledException, and the new completer takes its place. If the control is active, a
 * session config update is then scheduled on the session executor. A listener on the control's
 * listener executor receives the result.
 */
package unnamed;

import androidx.camera.core.CameraControl;

public final class UpdateOptionsRunnable implements Runnable {
    public final Camera2CameraControlImpl controller;
    public final CallbackToFutureAdapter.CaptureCompleter completer;

    public UpdateOptionsRunnable(Camera2CameraControlImpl camera2CameraControlImpl, CallbackToFutureAdapter.CaptureCompleter captureCompleter) {
        this.controller = camera2CameraControlImpl;
        this.completer = captureCompleter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Camera2CameraControlImpl camera2CameraControlImpl = this.controller;
        // isUpdating is set back to false only in the active branch; on an inactive control this
        // method leaves it true.
        camera2CameraControlImpl.isUpdating = true;
        CameraControl.OperationCanceledException exception = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
        CallbackToFutureAdapter.CaptureCompleter<Void> captureCompleter = camera2CameraControlImpl.pendingCompleter;
        // Only one completer is pending at a time, so the earlier one is cancelled and cleared
        // before this one is stored.
        if (captureCompleter != null) {
            captureCompleter.setException(exception);
            camera2CameraControlImpl.pendingCompleter = null;
        }
        camera2CameraControlImpl.pendingCompleter = this.completer;
        if (camera2CameraControlImpl.isActive) {
            SessionConfigUpdater sessionController = camera2CameraControlImpl.sessionController;
            sessionController.getClass();
            // Builds the session config update future and schedules the update on the controller's executor.
            CallbackToFutureAdapter.CaptureCompleter updateCompleter = new CallbackToFutureAdapter.CaptureCompleter<>();
            CallbackToFutureAdapter.SafeFuture updateFuture = new CallbackToFutureAdapter.SafeFuture<>(updateCompleter);
            // The future is attached to the completer before the task is queued, so the queued
            // task can complete it.
            updateCompleter.future = updateFuture;
            updateCompleter.tag = SessionConfigUpdateResolver.class;
            try {
                sessionController.executor.execute(new SessionUpdateRunnable(1, sessionController, updateCompleter));
                updateCompleter.tag = "updateSessionConfigAsync";
            } catch (Exception e) {
                updateFuture.setException(e);
            }
            Futures.nonCancellationPropagating(updateFuture).addListener(new UpdateSessionListener(camera2CameraControlImpl), camera2CameraControlImpl.listenerExecutor);
            camera2CameraControlImpl.isUpdating = false;
        }
    }
}
