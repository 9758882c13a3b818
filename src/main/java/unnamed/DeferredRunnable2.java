/*
 * Runnable that carries a kind and three untyped arguments, and performs one of three deferred
 * actions with them. Kind 0 installs an audio callback and executor on the inner state of a
 * CameraX audio stream. Kind 1 wraps a video frame processing exception into a
 * VideoSink$VideoSinkException and passes it to a listener. Any other kind forwards three
 * functions to a static helper.
 */
package unnamed;

import android.os.Build;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.exoplayer.video.VideoSink$VideoSinkException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredRunnable2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.camera.video.internal.audio.e eVar = (androidx.camera.video.internal.audio.e) this.first;
                androidx.camera.video.internal.audio.b.b_2 callback = (androidx.camera.video.internal.audio.b.b_2) this.second;
                d4j executor = (d4j) this.third;
                androidx.camera.video.internal.audio.c cVar = eVar.g;
                // The condition passed is that cVar.d is not set, and cVar.a() runs only after
                // this call.
                psf.f("AudioStream can not be started when setCallback.", !cVar.d.get());
                cVar.a();
                cVar.h = callback;
                cVar.i = executor;
                // On API 29 and later, any existing cVar.k is passed to uv.d before cVar.k is
                // passed to uv.c with the new executor. Below 29, only the callback and the
                // executor are stored.
                if (Build.VERSION.SDK_INT >= 29) {
                    androidx.camera.video.internal.audio.c.a aVar = cVar.k;
                    if (aVar != null) {
                        uv.d(cVar.a, aVar);
                    }
                    // cVar.k is created once and reused on later setCallback runs.
                    if (cVar.k == null) {
                        cVar.k = cVar.new a();
                    }
                    uv.c(cVar.a, executor, cVar.k);
                    return;
                }
                return;
            case 1:
                skf.d dVar = (skf.d) this.first;
                l6m l6mVar = (l6m) this.second;
                VideoFrameProcessingException videoFrameProcessingException = (VideoFrameProcessingException) this.third;
                pm7 pm7Var = dVar.d;
                f80.g(pm7Var);
                // The exception is built from the original processing exception and dVar.d.
                l6mVar.a(new VideoSink$VideoSinkException(videoFrameProcessingException, pm7Var));
                return;
            default:
                // The three arguments must be a Function0, a Function1 and a Function0 in that
                // order, or the casts throw.
                com.microsoft.clarity.g.h0.a((Function0) this.first, (Function1) this.second, (Function0) this.third);
                return;
        }
    }
}
