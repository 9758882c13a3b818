/*
 * Builds a BoringLayout from the caller's text, paint, width, alignment, metrics, padding and
 * ellipsizing settings. Line spacing is fixed at a multiplier of 1 with no extra space, and
 * fallback line spacing is always turned on.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Provides a factory for {@link BoringLayout} instances.
 */
public final class BoringLayoutFactory {

  public static BoringLayout createBoringLayout(
      CharSequence text,
      TextPaint paint,
      int width,
      Layout.Alignment align,
      BoringLayout.Metrics metrics,
      boolean includePadding,
      TextUtils.TruncateAt ellipsize,
      int ellipsizedWidth) {
    return new BoringLayout(
        text,
        paint,
        width,
        align,
        /* spacingMult= */ 1.0f,
        /* spacingAdd= */ 0.0f,
        metrics,
        includePadding,
        ellipsize,
        ellipsizedWidth,
        /* boolean useFallbackLineSpacing= */ true);
  }
}
