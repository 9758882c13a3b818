/*
 * Narrows a delegate's video encoder support by device quirks: a profile id is offered only if the
 * delegate supports it and no applicable VideoQualityQuirk rules its quality out. Profile ids are
 * translated to qualities through a static table built once at class load.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.HashMap;
import java.util.Iterator;

public final class VideoQualityFilter implements VideoEncoderFilter {
    public static final HashMap qualityMap = new HashMap();
    public final QuirkList cameraInfo;
    public final CameraDetails deviceInfo;
    public final VideoEncoderFilter delegate;

    public VideoQualityFilter(QuirkList cameraInfo, CameraDetails deviceInfo, VideoEncoderFilter delegate) {
        this.delegate = delegate;
        this.deviceInfo = deviceInfo;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final EncoderProfilesInfo getProfiles(int i) {
        // Unsupported ids return null without asking the delegate for profiles.
        return !this.isSupported(i) ? null : this.delegate.getProfiles(i);
    }

    @Override
    public final boolean isSupported(int i) {
        if (!this.delegate.isSupported(i)) {
            return false;
        }
        VideoQuality quality = (VideoQuality) qualityMap.get(i);
        // Ids absent from the table, such as 2 or 3, skip the quirk checks and keep the delegate's
        // answer; id 6 maps to FHD and is checked.
        if (quality == null) {
            return true;
        }
        // One matching quirk is enough to reject, and the loop stops at the first one.
        Iterator iterator = this.cameraInfo.getAll(VideoQualityQuirk.class).iterator();
        while (iterator.hasNext()) {
            VideoQualityQuirk quirk = (VideoQualityQuirk) iterator.next();
            // a quirk that surface processing works around does not rule the quality out
            if (null != quirk && quirk.e(this.deviceInfo, quality)
                    && !(quirk instanceof SurfaceProcessingQuirk && ((SurfaceProcessingQuirk) quirk).d())) {
                return false;
            }
        }
        return true;
    }

    static {
        qualityMap.put(1, VideoQuality.HIGHEST);
        qualityMap.put(8, VideoQuality.UHD);
        qualityMap.put(6, VideoQuality.FHD);
        qualityMap.put(5, VideoQuality.HD);
        qualityMap.put(4, VideoQuality.SD);
        qualityMap.put(0, VideoQuality.LOWEST);
    }
}
