/*
 * Wraps camera access behind an implementation object chosen by the running API level, and keeps
 * per-camera characteristics in a cache. create picks the implementation once.
 * getCameraCharacteristics then serves repeated lookups for the same id from the shared cache
 * under its lock. getCameraIdList goes straight to the platform manager held by the
 * implementation. Platform CameraAccessException and AssertionError failures are rethrown as
 * CameraAccessExceptionCompat. The nested AvailabilityCallbackProxy relays availability events
 * onto a caller-supplied executor while its closed flag is false.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Wrapper over the platform CameraManager that picks an implementation by API level
 * and caches camera characteristics per camera id.
 */
public final class CameraManagerCompat {

    public final CameraManagerBaseImpl impl;

    /**
     * Keyed by camera id, with initial capacity 4. This class reads and writes it only inside
     * synchronized (cache).
     */
    public final ArrayMap cache = new ArrayMap(4);

    public CameraManagerCompat(CameraManagerBaseImpl impl) {
        this.impl = impl;
    }

    public static CameraManagerCompat create(Context context, Handler compatHandler) {
        CameraManagerBaseImpl impl;
        // Levels are checked from newest to oldest, so API 31 gets the API 30 implementation and
        // API 27 falls through to the base one. Only the base branch receives the caller's
        // handler, wrapped in a CompatHandler.
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new CameraManagerApi30Impl(context, null);
        } else if (Build.VERSION.SDK_INT >= 29) {
            impl = new CameraManagerApi29Impl(context, null);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new CameraManagerApi28Impl(context, null);
        } else {
            impl = new CameraManagerBaseImpl(context, new CameraManagerBaseImpl.CompatHandler(compatHandler));
        }
        return new CameraManagerCompat(impl);
    }

    /**
     * Forwards availability callbacks to a delegate on the given executor until closed.
     */
    public static final class AvailabilityCallbackProxy extends CameraManager.AvailabilityCallback {

        public final Executor executor;

        public final CameraManager.AvailabilityCallback delegate;

        /**
         * Guards closed so that the check and the executor hand-off in each callback happen as one
         * step.
         */
        public final Object lock = new Object();

        public boolean closed = false;

        public AvailabilityCallbackProxy(Executor executor, CameraManager.AvailabilityCallback delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void onCameraAccessPrioritiesChanged() {
            synchronized (this.lock) {
                if (!this.closed) {
                    CallbackRunnable callbackRunnable = new CallbackRunnable(this, 0);
                    this.executor.execute(callbackRunnable);
                }
            }
        }

        @Override
        public void onCameraAvailable(String cameraId) {
            synchronized (this.lock) {
                if (!this.closed) {
                    CameraAvailableRunnable availableRunnable = new CameraAvailableRunnable(0, this, cameraId);
                    this.executor.execute(availableRunnable);
                }
            }
        }

        @Override
        public void onCameraUnavailable(String cameraId) {
            synchronized (this.lock) {
                if (!this.closed) {
                    CameraUnavailableRunnable unavailableRunnable = new CameraUnavailableRunnable(0, this, cameraId);
                    this.executor.execute(unavailableRunnable);
                }
            }
        }
    }

    public interface CameraManagerImpl {
        Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat;

        CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessExceptionCompat;

        void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat;

        void registerCallback(Executor executor, CameraManager.AvailabilityCallback callback);

        void unregisterCallback(CameraManager.AvailabilityCallback callback);
    }

    /**
     * Returns the cached characteristics for the camera, loading and caching them on first use.
     */
    public final CameraCharacteristicsCompat getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        CameraCharacteristicsCompat characteristicsCompat;
        // Holding the cache lock across the load means two threads asking for the same uncached id
        // cause one getCharacteristics call. The second thread sees the stored entry.
        synchronized (this.cache) {
            CameraCharacteristicsCompat orDefault = (CameraCharacteristicsCompat) this.cache.get(cameraId);
            characteristicsCompat = orDefault;
            if (orDefault == null) {
                try {
                    characteristicsCompat = new CameraCharacteristicsCompat(this.impl.getCharacteristics(cameraId), cameraId);
                    this.cache.put(cameraId, characteristicsCompat);
                } catch (AssertionError e) {
                    throw new CameraAccessExceptionCompat(e.getMessage(), e);
                }
            }
        }
        return characteristicsCompat;
    }

    /**
     * Returns the ids of the camera devices known to the platform camera manager.
     */
    public final String[] getCameraIdList() throws CameraAccessExceptionCompat {
        CameraManagerBaseImpl managerImpl = this.impl;
        // Null check on the implementation before its cameraManager field is read.
        managerImpl.getClass();
        try {
            return managerImpl.cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }
}
