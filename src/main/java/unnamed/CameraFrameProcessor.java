/*
 * Declares a camera frame processor that takes queued input frames, an output surface and a final
 * release call.
 */
package unnamed;

import androidx.camera.core.ProcessingException;

public interface CameraFrameProcessor {
    void queueInput(ProcessorInput imageProxy) throws ProcessingException;

    void setOutputSurface(OutputSurface surfaceRequest) throws ProcessingException;

    void release();
}
