/*
 * When run, fetches the system AudioManager from the stored context, publishes it in the static
 * AudioManagerHolder.audioManager field, then calls the callback's onInitialized.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerInitializer implements Runnable {
    public final Context context;
    public final AudioManagerCallback callback;

    public AudioManagerInitializer(Context context, AudioManagerCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AudioManager audioManager = (AudioManager)this.context.getSystemService("audio");
        // Set before the callback, so the holder is already filled by the time onInitialized runs.
        AudioManagerHolder.audioManager = audioManager;
        this.callback.onInitialized();
    }
}
