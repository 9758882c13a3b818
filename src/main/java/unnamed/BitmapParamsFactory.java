/*
 * Returns a new MediaMetadataRetriever.BitmapParams with default settings on each call.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

public final class BitmapParamsFactory {
  public static MediaMetadataRetriever.BitmapParams create() {
    return new MediaMetadataRetriever.BitmapParams();
  }
}
