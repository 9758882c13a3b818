/*
 * Runnable that carries one exception and, when run, hands it on through a chain of fields reached
 * from the stored listener; it does nothing else with the error.
 */
package unnamed;

public final /* synthetic */ class AudioSinkErrorNotifier implements Runnable {
    public final /* synthetic */ Exception error;
    public final /* synthetic */ androidx.media3.exoplayer.audio.a.a_2 listener;

    public /* synthetic */ AudioSinkErrorNotifier(androidx.media3.exoplayer.audio.a.a_2 listener, Exception exc) {
        this.listener = listener;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.media3.exoplayer.d.a dispatcher = this.listener.b;
        int apiLevel = MathUtils.apiLevel;
        dispatcher.this$0.s.a0(this.error);
    }
}
