/*
 * One runnable type serving two tasks, selected by kind. Kind 0 copies the audio source's t field
 * into the audioAmplitude of the recording held by the audio callback. Any other kind passes
 * frameInfo.b.w to g on the video frame processor's g_2.
 */
package unnamed;

import androidx.media3.effect.DefaultVideoFrameProcessor;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 takes the video branch, so first and second must then be the
        // processor and its frame info; otherwise the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                androidx.camera.video.internal.audio.b audioSource = (androidx.camera.video.internal.audio.b) this.first;
                androidx.camera.video.internal.audio.b.a callback = (androidx.camera.video.internal.audio.b.a) this.second;
                // The second object must be a RecordingController.AudioCallback, or the cast on
                // the next line throws.
                double amplitude = audioSource.t;
                ((RecordingController.AudioCallback) callback).recording.audioAmplitude = amplitude;
                break;
            default:
                DefaultVideoFrameProcessor defaultVideoFrameProcessor = (DefaultVideoFrameProcessor) this.first;
                DefaultVideoFrameProcessor.a frameInfo = (DefaultVideoFrameProcessor.a) this.second;
                defaultVideoFrameProcessor.g_2.g(frameInfo.b.w);
                break;
        }
    }
}
