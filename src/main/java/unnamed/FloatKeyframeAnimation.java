/*
 * Float keyframe animation in which getValue and getInitialValue both go through interpolate.
 * interpolate first checks that the keyframe has both end values, then lets a value callback
 * override the result, and otherwise interpolates between start and end values cached on the
 * keyframe.
 */
package unnamed;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimationBase {
    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return Float.valueOf(interpolate(keyframe, f));
    }

    public final float getInitialValue() {
        return interpolate(keyframesWrapper.getCurrentKeyframe(), getInterpolatedProgress());
    }

    public final float interpolate(Keyframe<Float> keyframe, float f) {
        Float f2 = keyframe.startValue;
        // A keyframe missing either value is logged and yields 0 instead of throwing.
        if (f2 == null || keyframe.endValue == null) {
            CoroutineErrors.logWarning("Missing values for keyframe.");
            return 0.0f;
        }
        KeyframeValueCallback<Float> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Float f3 = (Float) valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, f2, (Float) keyframe.endValue, f, getLinearProgress(), this.progress);
            // A non-null callback result wins; a null result falls through to the default
            // interpolation below.
            if (f3 != null) {
                return f3.floatValue();
            }
        }
        // -3987645.8f marks a cached float value that has not been computed yet
        if (keyframe.startProgress == -3987645.8f) {
            // The cache is filled on first use, so later frames read the float from the keyframe
            // instead of unboxing it again.
            keyframe.startProgress = f2.floatValue();
        }
        float f4 = keyframe.startProgress;
        if (keyframe.endProgress == -3987645.8f) {
            keyframe.endProgress = ((Float) keyframe.endValue).floatValue();
        }
        return MiscUtils.lerp(f4, keyframe.endProgress, f);
    }

    public FloatKeyframeAnimation(List list) {
        super(list);
    }
}
