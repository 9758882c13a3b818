/*
 * Runnable that acts on the source by the ordinal of its g field at run time. At ordinal 0 it sets
 * b_3 to null and c_3 to false, moves the source to STARTED, queues an AudioStartRunnable carrying
 * the restart flag on a_4, then calls e().
 */
package unnamed;

public final class AudioSourceStartTask implements Runnable {

    public final androidx.camera.video.internal.audio.b audioSource;

    public final boolean restart;

    public AudioSourceStartTask(androidx.camera.video.internal.audio.b source, boolean z) {
        this.audioSource = source;
        this.restart = z;
    }

    @Override
    public final void run() {
        androidx.camera.video.internal.audio.b source = this.audioSource;
        int ordinal = source.g.ordinal();
        if (ordinal != 0) {
            // State 2 is the released state; any other state is left alone.
            if (ordinal != 2) {
                return;
            }
            StateChecks.fail("AudioSource is released");
            return;
        }
        source.b_3.set(null);
        source.c_3.set(false);
        source.c(androidx.camera.video.internal.audio.b.c.STARTED);
        source.a_4.execute(new AudioStartRunnable(source, this.restart));
        source.e();
    }
}
