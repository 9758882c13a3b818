/*
 * Holds a lock object and maps media items to a DRM session value. resolveDrmSession checks that
 * the item's local configuration is present and then returns one fixed shared value.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

import java.util.HashMap;

public final class DrmSessionHelper {
  public final Object lock = new Object();

  public static DefaultDrmSessionManager createSessionManager(AdMediaItem.DrmConfiguration configuration) {
    new DrmCallbackFactory();
    configuration.getClass();
    new HashMap();
    throw null;
  }

  public final androidx.media3.exoplayer.drm.b resolveDrmSession(AdMediaItem mediaItem) {
    mediaItem.localConfiguration.getClass();
    mediaItem.localConfiguration.getClass();
    return androidx.media3.exoplayer.drm.b.a;
  }
}
