/*
 * Resolves the Camera2 info object behind a generic camera info. An unavailable camera yields
 * null. Any other input must wrap a Camera2Impl, and that implementation's stored info is
 * returned, except for an adapter that has a delegate. That adapter gets a fresh copy that shares
 * the same implementation but has an empty override list.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Pair;

import java.util.Collections;
import java.util.List;

public final class Camera2CameraInfo {
    public List<Pair<CameraCharacteristics.Key, Object>> overrides;
    public Camera2Impl camera2Impl;

    public static Camera2CameraInfo fromCameraInfo(CatalogItemSource cameraInfo) {
        if (cameraInfo instanceof UnavailableCameraInfo) {
            return null;
        }
        // Any input that is not UnavailableCameraInfo is cast to InternalCameraInfo, so an input
        // of another type throws ClassCastException here.
        InternalCameraInfo implementation = ((InternalCameraInfo) cameraInfo).getImplementation();
        CameraPreconditions.checkArgument("CameraInfo doesn't contain Camera2 implementation.", implementation instanceof Camera2Impl);
        Camera2CameraInfo info = ((Camera2Impl) implementation).cameraInfo;
        if (cameraInfo instanceof AdapterCameraInfo) {
            AdapterCameraInfo adapterInfo = (AdapterCameraInfo) cameraInfo;
            if (adapterInfo.delegate != null) {
                // adapted camera info gets a copy without the characteristic overrides
                Camera2Impl impl = info.camera2Impl;
                List listEmptyList = Collections.emptyList();
                Camera2CameraInfo copy = new Camera2CameraInfo();
                copy.camera2Impl = impl;
                copy.overrides = listEmptyList;
                return copy;
            }
        }
        return info;
    }
}
