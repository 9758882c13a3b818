/*
 * Connects a capture control to a zoom strategy chosen from camera characteristics. On API 30 and
 * later, a readable zoom ratio range selects the ratio strategy; otherwise, or when reading fails
 * with an AssertionError, the crop strategy is used. The strategy's min and max seed a ZoomValues,
 * which is reset and published as the first snapshot. Every completed capture result is forwarded
 * to the strategy.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Range;

public final class ZoomControl {
    public boolean resetPending = false;
    public final CaptureControl.ResultListener captureResultListener = new CaptureControl.ResultListener() {
        @Override
        public final boolean onCaptureCompleted(TotalCaptureResult result) {
            ZoomControl.this.zoomImpl.onCaptureResult(result);
            return false;
        }
    };
    public final CaptureControl cameraControl;
    public final ZoomStrategy zoomImpl;
    public final ZoomValues zoomState;
    public final LiveValue<Object> zoomStateLiveData;

    public ZoomControl(CaptureControl captureControl, CharacteristicsProvider characteristics, DeviceQuirks deviceQuirks) {
        this.cameraControl = captureControl;
        ZoomStrategy strategy;
        selectStrategy:
        {
            if (Build.VERSION.SDK_INT >= 30) {
                Range<Float> range;
                try {
                    range = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
                } catch (AssertionError e) {
                    AppLogger.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
                    range = null;
                }
                if (range != null) {
                    strategy = new RatioZoomStrategy(characteristics);
                    // Breaking out of the labeled block skips the crop fallback.
                    break selectStrategy;
                }
            }
            strategy = new CropZoomStrategy(characteristics);
        }
        this.zoomImpl = strategy;
        this.zoomState = new ZoomValues(this.zoomImpl.getMinZoom(), this.zoomImpl.getMaxZoom());
        this.zoomState.reset();
        // The snapshot is built after reset, with arguments in the order ratio, max, min, linear.
        this.zoomStateLiveData = new LiveValue<>(new ZoomStateSnapshot(this.zoomState.getZoomRatio(), this.zoomState.getMaxZoomRatio(), this.zoomState.getMinZoomRatio(), this.zoomState.getLinearZoom()));
        // Registration comes last so that no capture result reaches the listener before the
        // strategy and zoom state exist.
        captureControl.addResultListener(this.captureResultListener);
    }

    /**
     * The strategy supplies the zoom bounds, takes each capture result, can add its zoom setting
     * to a capture options builder, and can be reset.
     */
    public interface ZoomStrategy {
        void onCaptureResult(TotalCaptureResult captureResult);

        float getMaxZoom();

        void setCaptureOption(CaptureOptions.Builder builder);

        void reset();

        float getMinZoom();
    }
}
