/*
 * Reacts to a finished surface update for a video capture use case. Cancellations are dropped
 * silently and other failures are logged. A success moves the use case's source state and pushes
 * it to the output, but only under three guards.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Callback for a surface update: on success, moves the source state to streaming or
 * non-streaming if the request is still current and the source is active.
 */
public final class VideoSurfaceCallback implements FutureCallback {

    public final VideoCaptureUseCase recorder;
    public final SurfaceConfig.Request surfaceRequest;
    public final boolean streaming;

    public VideoSurfaceCallback(VideoCaptureUseCase recorder, SurfaceConfig.Request surfaceRequest, boolean streaming) {
        this.recorder = recorder;
        this.surfaceRequest = surfaceRequest;
        this.streaming = streaming;
    }

    @Override
    public void onFailure(Throwable exception) {
        if (exception instanceof CancellationException) {
            return;
        }
        AppLogger2.error("VideoCapture", "Surface update completed with unexpected exception", exception);
    }

    @Override
    public void onSuccess(Object v) {
        Void result = (Void) v;
        VideoCaptureUseCase recorderRef = this.recorder;
        SurfaceConfig.Request newSurfaceRequest = recorderRef.currentRequest;
        SurfaceConfig.Request currentSurfaceRequest = this.surfaceRequest;
        // Identity check: a result for a request that has since been replaced is ignored.
        if (currentSurfaceRequest == newSurfaceRequest) {
            VideoSink.SourceState currentState = recorderRef.sourceState;
            if (currentState != VideoSink.SourceState.INACTIVE) {
                VideoSink.SourceState newState = this.streaming ? VideoSink.SourceState.ACTIVE_STREAMING : VideoSink.SourceState.ACTIVE_NON_STREAMING;
                // For example, state ACTIVE_NON_STREAMING with streaming true becomes
                // ACTIVE_STREAMING and is sent to the output. An INACTIVE source or an unchanged
                // state sends nothing.
                if (newState != currentState) {
                    recorderRef.sourceState = newState;
                    recorderRef.getOutput().updateSourceState(newState);
                }
            }
        }
    }
}
