/*
 * Runs one of two jobs picked by kind: kind 0 treats payload as a CameraRecorder and services its
 * pending recording, and any other kind hands payload to AFa1tSDK.e. For kind 0 the decision is
 * made while holding recorder.lock, by reading state, sourceState, activeRecording, needsReset and
 * encoder. The chosen start or finalize call runs only after the lock is released.
 */
package unnamed;

import com.appsflyer.internal.AFa1tSDK;

public final class BackgroundTask2 implements Runnable {
    public final int kind;
    public final Object payload;

    public BackgroundTask2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraRecorder recorder = (CameraRecorder) payload;
                boolean startPaused = false;
                CameraRecorder.RecordingEntry recordingToStart = null;
                RecordingRequest recordingToFinalize = null;
                int error = 0;
                synchronized (recorder.lock) {
                    CameraLog.debug("Recorder", "tryServicePendingRecording on state: " + recorder.state);
                    int ordinal = recorder.state.ordinal();
                    // Only the two pending states are serviced here.
                    if (ordinal == 1 || ordinal == 2) {
                        // Ordinal 2 sets startPaused, so a recording started from it begins
                        // paused, while ordinal 1 starts it unpaused.
                        startPaused = ordinal == 2;
                        if (recorder.sourceState != VideoSink.SourceState.INACTIVE) {
                            if (recorder.activeRecording == null && !recorder.needsReset) {
                                if (recorder.encoder != null) {
                                    // If encoder is null nothing is started or finalized, and the
                                    // pending recording stays in place for a later run.
                                    recordingToStart = recorder.activatePending(recorder.state);
                                }
                            } else {
                                CameraLog.warn("Recorder",
                                        "PendingRecording is not handled, active recording = " + recorder.activeRecording
                                        + ", need reset flag = " + recorder.needsReset);
                            }
                        } else {
                            // With an inactive source the pending recording cannot start, so it is
                            // detached, the state is restored, and it is finalized outside the
                            // lock with error code 4.
                            recordingToFinalize = recorder.pendingRecording;
                            recorder.pendingRecording = null;
                            recorder.restoreState();
                            error = 4;
                        }
                    }
                }
                if (recordingToStart != null) {
                    recorder.startRecording(recordingToStart, startPaused);
                } else if (recordingToFinalize != null) {
                    recorder.finalizePending(recordingToFinalize, error);
                }
                break;
            }
            default:
                AFa1tSDK.e((AFa1tSDK) payload);
                break;
        }
    }
}
