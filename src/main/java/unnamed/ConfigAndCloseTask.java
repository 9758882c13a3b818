/*
 * Serves two unrelated callbacks, and the owner's type depends on which one is called. As a
 * capture-session callback it opens the camera with the attached configuration's state callbacks
 * plus one that configures and then closes, reporting open failures through the completer. As a
 * task continuation it requires the token task to have succeeded and the token to end with the
 * owner's id string, then returns that id.
 */
package unnamed;

import android.text.TextUtils;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class ConfigAndCloseTask implements FutureAdapter.CaptureSessionCallback, Continuation {
    public final Object owner;

    public ConfigAndCloseTask(Object object) {
        this.owner = object;
    }

    @Override
    public Object configureAndClose(FutureAdapter.CaptureCompleter completer) {
        CameraController camera = (CameraController)this.owner;
        try {
            androidx.camera.core.impl.w config = camera.useCaseAttachState.getAttachedBuilder().build();
            // Builds a new ArrayList so the two callbacks added below go into a separate list.
            ArrayList arrayList = new ArrayList(config.c);
            arrayList.add(camera.sessionRepository.stateCallback);
            arrayList.add((Object)new ConfigAndCloseStateCallback(camera, completer));
            camera.cameraManager.impl.openCamera(camera.cameraInfo.cameraId, camera.executor, CameraStateCallbacks.combine(arrayList));
        }
        catch (RuntimeException | CameraAccessExceptionCompat throwable) {
            camera.debugLog("Unable to open camera for configAndClose: " + throwable.getMessage(), throwable);
            completer.setException((Throwable)throwable);
        }
        // The tag string is returned even after a failure; any error reaches the caller through
        // the completer.
        return "configAndCloseTask";
    }

    @Override
    public Object then(Task task) throws ExecutionException {
        String fid = (String)this.owner;
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        String token = (String)task.getResult();
        // An empty token or one not ending in the id fails the continuation. For example, id "abc"
        // accepts "x:abc" and rejects "x:abd".
        if (TextUtils.isEmpty((CharSequence)token) || !token.endsWith(fid)) {
            IllegalArgumentException cause = new IllegalArgumentException("Unexpected Error: FID NOT matching!");
            throw new ExecutionException((Throwable)cause);
        }
        return fid;
    }
}
