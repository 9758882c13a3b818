/*
 * Blends two packed ARGB colors for animations with gamma correction. Color channels are raised to
 * the power 2.2 before blending and to 1/2.2 after, so the mix happens in roughly linear light.
 * The evaluate entry point casts its boxed arguments and delegates to the static method, and one
 * shared instance is kept for reuse.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class GammaArgbEvaluator implements TypeEvaluator {

  public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

  public static Integer interpolateGammaCorrected(
          float fraction, Integer startValue, Integer endValue) {
    int start = startValue;
    int end = endValue;
    // Alpha is only scaled to the 0..1 range, without the power, so it is blended as stored.
    float startA = ((start >> 24) & 0xff) / 255.0f;
    float startR = (float) Math.pow(((start >> 16) & 0xff) / 255.0f, 2.2);
    float startG = (float) Math.pow(((start >> 8) & 0xff) / 255.0f, 2.2);
    float startB = (float) Math.pow((start & 0xff) / 255.0f, 2.2);
    float endA = ((end >> 24) & 0xff) / 255.0f;
    float endR = (float) Math.pow(((end >> 16) & 0xff) / 255.0f, 2.2);
    float endG = (float) Math.pow(((end >> 8) & 0xff) / 255.0f, 2.2);
    float endB = (float) Math.pow((end & 0xff) / 255.0f, 2.2);
    float interpolatedA = Interpolators.lerp(endA, startA, fraction, startA);
    float interpolatedR = Interpolators.lerp(endR, startR, fraction, startR);
    float interpolatedG = Interpolators.lerp(endG, startG, fraction, startG);
    float interpolatedB = Interpolators.lerp(endB, startB, fraction, startB);
    // 0.4545... is 1/2.2, which undoes the earlier power and returns each channel to an encoded
    // 0..1 value.
    interpolatedR = (float) Math.pow(interpolatedR, 0.45454545454545453);
    interpolatedG = (float) Math.pow(interpolatedG, 0.45454545454545453);
    interpolatedB = (float) Math.pow(interpolatedB, 0.45454545454545453);
    return Math.round(interpolatedA * 255.0f) << 24
            | Math.round(interpolatedR * 255.0f) << 16
            | Math.round(interpolatedG * 255.0f) << 8
            | Math.round(interpolatedB * 255.0f);
  }

  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    return interpolateGammaCorrected(
            fraction, (Integer) startValue, (Integer) endValue);
  }
}
