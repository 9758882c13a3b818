/*
 * Callback that receives a list of URL strings and may throw CameraUpdateException.
 */
package unnamed;

import androidx.camera.core.impl.CameraUpdateException;

import java.util.List;

public interface CameraUpdateCallback {
    void onCameraUpdate(List<String> urls) throws CameraUpdateException;
}
