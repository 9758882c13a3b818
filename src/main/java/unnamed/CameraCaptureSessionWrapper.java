/*
 * Adapts a camera2 CameraCaptureSession to the CaptureCompat.Api interface. Each capture call
 * forwards to the session and wraps the caller's listener and callback in a
 * CaptureCompat.CallbackBridge. Callbacks are delivered on the Handler held in the HandlerHolder
 * given at construction, which is stored as an Object and cast back on every call.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.Objects;

public class CameraCaptureSessionWrapper implements CaptureCompat.Api {
    /**
     * Declared as Object, but every capture method casts it to HandlerHolder, so a null holder
     * throws NullPointerException on first use.
     */
    public final Object handlerHolder;
    public final CameraCaptureSession session;

    /**
     * Carries the Handler that camera2 uses to deliver capture callbacks. A null handler is passed
     * through as is.
     */
    public static final class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }

    public CameraCaptureSessionWrapper(CameraCaptureSession session, HandlerHolder handlerHolder) {
        // Only the session is checked for null; the holder is not.
        Objects.requireNonNull(session);
        this.session = session;
        this.handlerHolder = handlerHolder;
    }

    @Override
    public int setRepeatingRequest(CaptureRequest request, CaptureListener listener, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        // Returns the sequence id camera2 assigns to the repeating request. A fresh bridge is
        // built on each call, so every request gets its own listener and callback pairing.
        return this.session.setRepeatingRequest(request, new CaptureCompat.CallbackBridge(listener, callback), ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override
    public int setRepeatingBurst(List requests, CaptureListener listener, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return this.session.setRepeatingBurst(requests, new CaptureCompat.CallbackBridge(listener, callback), ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override
    public int captureBurst(List requests, CaptureListener listener, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return this.session.captureBurst(requests, new CaptureCompat.CallbackBridge(listener, callback), ((HandlerHolder) this.handlerHolder).handler);
    }
}
