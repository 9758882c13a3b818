/*
 * Adapts an EasingCurve to Android's Interpolator by passing each input to transform and narrowing
 * the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * 動畫插值器
 * 將緩動曲線適配為 Android Interpolator
 */
public final class EasingInterpolator implements Interpolator {
    public final EasingCurve easing;

    public EasingInterpolator(EasingCurve easing) {
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float v) {
        return (float) easing.transform(v);
    }
}
