/*
 * Adapts an EasingCurve to Android's Interpolator by passing each input fraction to easing.a and
 * narrowing the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolator2 implements Interpolator {
    public final EasingCurve easing;

    public CurveInterpolator2(EasingCurve easingCurve) {
        this.easing = easingCurve;
    }

    @Override
    public final float getInterpolation(float f) {
        return (float) this.easing.a(f);
    }
}
