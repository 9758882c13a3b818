/*
 * Runnable whose type chooses what to do with the untyped target. Type 0 casts the target to a
 * media3 exoplayer d, generates a new audio session id from that object's context, and posts a
 * DispatchRunnable4 carrying the id to the audio session state's handler, so the id is delivered
 * on that handler's thread. Any other type passes the target, cast to Function1, to AFLogger.g.
 */
package unnamed;

import android.content.Context;

import com.appsflyer.AFLogger;

import kotlin.jvm.functions.Function1;

public final class BackgroundTask implements Runnable {
    public final int type;
    public final Object target;

    public BackgroundTask(Object o, int i) {
        type = i;
        target = o;
    }

    @Override
    public final void run() {
        Integer generateAudioSessionId;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                androidx.media3.exoplayer.d dVar = (androidx.media3.exoplayer.d) obj;
                AudioSessionState audioSessionState = dVar.F;
                Context context = dVar.e;
                int i2 = MathUtils.sdkInt;
                generateAudioSessionId = AudioSessionFactory.create(context).generateAudioSessionId();
                // getClass throws NullPointerException if the state is null, after the id is
                // generated but before anything is posted.
                audioSessionState.getClass();
                audioSessionState.handler.post(new DispatchRunnable4(0, audioSessionState, generateAudioSessionId));
                return;
            default:
                AFLogger.g((Function1) obj);
                return;
        }
    }
}
