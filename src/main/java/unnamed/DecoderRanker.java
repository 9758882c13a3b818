package unnamed;

import android.os.Bundle;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

/**
 * Ranks decoders by name.
 */
public final class DecoderRanker implements MediaCodecUtil.e {

  /**
   * Sets the class loader before the lookup so the bundle can unparcel values whose classes come
   * from clazz's loader.
   */
  public static boolean containsKeyWithClassLoader(Bundle bundle, Class clazz, String key) {
    bundle.setClassLoader(clazz.getClassLoader());
    return bundle.containsKey(key);
  }

  @Override
  public int a(Object codecInfo) {
    MediaCodecInfo d = (MediaCodecInfo) codecInfo;
    String name = d.name;
    if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
      // codecs provided by Android's platform rank first
      return 1;
    }
    if (MathUtils.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
      // below API level 26 this decoder ranks last
      return -1;
    }
    // All other decoders rank 0, between the two special cases.
    return 0;
  }
}
