/*
 * Runs one registration step against the recorder object, choosing the action from the ordinal of
 * its g field: it stores the executor and callback on the recorder, raises an assertion failure,
 * or leaves the recorder unchanged.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AudioCallbackRunnable implements Runnable {
    public final androidx.camera.video.internal.audio.b recorder;
    public final Executor executor;
    public final AudioSourceCallback callback;

    /**
     * The executor parameter is a TaskExecutor but is stored as a plain Executor.
     */
    public AudioCallbackRunnable(androidx.camera.video.internal.audio.b recorder, TaskExecutor executor, AudioSourceCallback callback) {
        this.recorder = recorder;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        androidx.camera.video.internal.audio.b receiver = recorder;
        // Only the first state accepts a callback; the next two report misuse, later ones are ignored.
        switch (receiver.g.ordinal()) {
            case 0 -> {
                // The executor and callback are written in the same run, so the stored callback
                // always comes with the executor that was passed alongside it.
                receiver.j = executor;
                receiver.k = callback;
            }
            case 1, 2 -> Assertions2.fail(
                    "The audio recording callback must be registered before the audio source is started.");
            default -> {
            }
        }
    }
}
