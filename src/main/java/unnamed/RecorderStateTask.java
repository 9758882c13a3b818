/*
 * A Runnable whose kind picks one of two tasks on receiver and argument. Kind 0 reports an error
 * raised after an audio source started. Any other kind runs a camera release: it makes sure a
 * release future exists, acts on the camera's current state, and finally passes that future and
 * the caller's completer to j18.g.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSourceAccessException;

import com.google.common.util.concurrent.ListenableFuture;

public final class RecorderStateTask implements Runnable {
    public final Object receiver;
    public final Object argument;
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // receiver must be both a b.a and a RecorderAudioCallback, since it is cast to
                // each.
                androidx.camera.video.internal.audio.b.a source = (androidx.camera.video.internal.audio.b.a) this.receiver;
                Throwable error = (Throwable) this.argument;
                RecorderAudioCallback callback = (RecorderAudioCallback) source;
                callback.getClass();
                // Every error is logged under the "Recorder" tag, but only an
                // AudioSourceAccessException reaches errorConsumer; any other error stops here.
                rmb.d("Recorder", "Error occurred after audio source started.", error);
                if (error instanceof AudioSourceAccessException) {
                    callback.errorConsumer.accept(error);
                    return;
                }
                return;
            default:
                xz1 camera = (xz1) this.receiver;
                by1.a completer = (by1.a) this.argument;
                xz1.f releasing = xz1.f.RELEASING;
                ListenableFuture<Void> listenableFuture = camera.o;
                boolean z = true;
                // The release future is made once and cached in camera.o, so a later run skips
                // straight to the state switch and reuses it. A camera already in RELEASED gets a
                // completed success future instead.
                if (listenableFuture == null) {
                    if (camera.e != xz1.f.RELEASED) {
                        by1.a completer2 = new by1.a<>();
                        by1.d future = new by1.d<>(completer2);
                        completer2.b = future;
                        completer2.a = CameraReleaseTag.class;
                        // An exception in this block goes to future.a, and camera.o is still set
                        // to that future afterwards.
                        try {
                            psf.f("Camera can only be released once, so release completer should be null on creation.", camera.p == null);
                            camera.p = completer2;
                            completer2.a = "Release[camera=" + camera + "]";
                        } catch (Exception e) {
                            future.a(e);
                        }
                        camera.o = future;
                    } else {
                        camera.o = CompletedFutures.Success.NULL_VALUE;
                    }
                }
                // The future is read before the switch, so completer is tied to it whatever state
                // changes the switch makes.
                ListenableFuture releaseFuture = camera.o;
                // The cases are ordinals of xz1.f; an ordinal outside 1 to 10 only logs that
                // release was ignored.
                switch (camera.e.ordinal()) {
                    case 1:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        // z stays true unless camera.i.a() is false and there is either no pending
                        // M.a entry or its b flag is already set. For example, i.a() false with
                        // pending null gives false, so t() is skipped after the state change.
                        if (!camera.i.a()) {
                            xz1.e.a pending = camera.M.a;
                            if (pending == null || pending.b.get()) {
                                z = false;
                            }
                        }
                        camera.M.a();
                        camera.F(releasing);
                        if (z) {
                            psf.f(null, camera.q.isEmpty());
                            camera.t();
                            break;
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                        // z is still true at this point, so the value passed is true only when
                        // camera.k is null.
                        psf.f(null, camera.k != null ? false : z);
                        camera.F(releasing);
                        psf.f(null, camera.q.isEmpty());
                        camera.t();
                        break;
                    case 9:
                    case 10:
                        camera.F(releasing);
                        camera.s();
                        break;
                    default:
                        camera.v("release() ignored due to being in state: " + camera.e, null);
                        break;
                }
                j18.g(releaseFuture, completer);
                return;
        }
    }

    public RecorderStateTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }
}
