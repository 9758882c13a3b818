package unnamed;

/**
 * Wraps one recording entry and one result, so that running it hands the result to that
 * recording's event listener.
 */
public final class ConsumerRunnable implements Runnable {
    public final CameraRecorder.RecordingEntry recording;
    public final RequestResult event;

    public ConsumerRunnable(CameraRecorder.RecordingEntry recordingEntry, RequestResult requestResult) {
        this.recording = recordingEntry;
        this.event = requestResult;
    }

    @Override
    public final void run() {
        // eventListener() is read at run time, so the listener current at that moment receives the
        // event.
        this.recording.eventListener().accept(this.event);
    }
}
