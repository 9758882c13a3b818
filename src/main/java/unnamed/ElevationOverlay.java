package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class ElevationOverlay {
  /** Alpha used when compositing the overlay accent color. */
  public static final int MAX_OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);
  public final boolean elevationOverlayEnabled;
  public final int colorSurface;
  public final int overlayColor;
  public final int overlayAccentColor;
  public final float displayDensity;

  public ElevationOverlay(Context context) {
    boolean enabled = AttributeReader.resolveBoolean(context, R.attr.elevationOverlayEnabled, /* defaultValue= */ false);
    int overlayColor = ThemeResolver.resolveInt(context, R.attr.elevationOverlayColor, 0);
    int overlayAccentColor = ThemeResolver.resolveInt(context, R.attr.elevationOverlayAccentColor, 0);
    int surfaceColor = ThemeResolver.resolveInt(context, R.attr.colorSurface, 0);
    float displayDensity = context.getResources().getDisplayMetrics().density;
    elevationOverlayEnabled = enabled;
    this.overlayColor = overlayColor;
    this.overlayAccentColor = overlayAccentColor;
    colorSurface = surfaceColor;
    this.displayDensity = displayDensity;
  }

  /**
   * Determines the correct ARGB color when an overlay is applied to the color provided. Returns the
   * original color if no overlay was applied.
   *
   * @param originalColor The color before an overlay is applied.
   * @return A color that includes an overlay based on the provided elevation if the color was a
   *     surface color and overlays are enabled.
   */
  public final int compositeOverlayIfNeeded(int originalColor, float elevation) {
    // Only colors that equal the surface color once made opaque get an overlay. Alpha is ignored
    // in the comparison and restored on return.
    if (elevationOverlayEnabled && ColorUtils.withAlpha(originalColor, 255) == colorSurface) {
      // The overlay alpha grows logarithmically with the elevation in dp
      float overlayAlphaFraction;
      if (!(displayDensity <= 0) && !(elevation <= 0)) {
        // Dividing by density turns px into dp. Example: elevation 8 at density 2 is 4 dp, and (ln
        // 5 * 4.5 + 2) / 100 ≈ 0.092. The result is capped at 1.
        overlayAlphaFraction = Math.min(((float) Math.log1p(elevation / displayDensity) * 4.5f + 2f) / 100f, 1.0f);
      } else {
        // Zero or negative density or elevation gives no overlay, which also keeps log1p away from
        // invalid input.
        overlayAlphaFraction = 0f;
      }
      int alpha = Color.alpha(originalColor);
      int compositeColor = ThemeResolver.blendArgb(overlayAlphaFraction, ColorUtils.withAlpha(originalColor, 255), overlayColor);
      // The accent tint is added only when some overlay was applied and an accent color is set.
      if (overlayAlphaFraction > 0.0f && overlayAccentColor != Color.TRANSPARENT) {
        compositeColor =
            ColorUtils.compositeColors(
                ColorUtils.withAlpha(overlayAccentColor, MAX_OVERLAY_ALPHA), compositeColor);
      }
      return ColorUtils.withAlpha(compositeColor, alpha);
    }
    return originalColor;
  }
}
