/*
 * Runnable that passes an AudioSink.a config on. run reads the listener held in field b of its
 * dispatcher, then calls m with the config on the s field of that listener's enclosing object.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkCallbackRunnable implements Runnable
{
    public final androidx.media3.exoplayer.audio.a.a_2 dispatcher;
    public final AudioSink.a config;

    public AudioSinkCallbackRunnable(final androidx.media3.exoplayer.audio.a.a_2 dispatcher, final AudioSink.a config) {
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final void run() {
        final androidx.media3.exoplayer.d.a listener = this.dispatcher.b;
        final int sdkInt = PlatformVersion.sdkInt;
        listener.this$0.s.m(this.config);
    }
}
