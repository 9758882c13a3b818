/*
 * Holds one animation keyframe: start and end values, up to three interpolators, a start frame and
 * an optional end frame. getStartProgress and getEndProgress turn frames into a fraction of the
 * owning composition's frame range. They cache the result and use Float.MIN_VALUE as the marker
 * for a value not yet computed. Keyframes built without a composition are static values spanning
 * all frames and report progress 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

public class Keyframe<T> {
  public final AnimationComposition easingRange;
  public final T startValue;
  public T endValue;
  public final Interpolator startInterpolator;
  public final Interpolator endInterpolator;
  public final Interpolator xInterpolator;
  public final float startFrame;
  public Float endFrame;
  public float startProgress = -3987645.8f;
  public float endProgress = -3987645.8f;
  public int startAlpha = 784923401;
  public int endAlpha = 784923401;
  /**
   * Float.MIN_VALUE means the progress is not computed yet; the progress getters fill these fields
   * on first use.
   */
  public float linearStartProgress = Float.MIN_VALUE;
  public float linearEndProgress = Float.MIN_VALUE;
  public PointF pathStart = null;
  public PointF pathEnd = null;

  public Keyframe(AnimationComposition easingRange, T startValue, T endValue, Interpolator startInterpolator, Interpolator endInterpolator, Interpolator xInterpolator, float startFrame, Float endFrame) {
    this.easingRange = easingRange;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startInterpolator = startInterpolator;
    this.endInterpolator = endInterpolator;
    this.xInterpolator = xInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Convenience constructor that sets only the start interpolator; the end and x interpolators
   * stay null.
   */
  public Keyframe(AnimationComposition polishLocation, Object startValue, Object endValue, BaseInterpolator startInterpolator, float startFrame,
                  Float endFrame) {
    this(polishLocation, (T) startValue, (T) endValue, startInterpolator, null, null, startFrame, endFrame);
  }

  /**
   * Convenience constructor that sets the end and x interpolators and leaves the end frame null,
   * so end progress resolves to 1.
   */
  public Keyframe(AnimationComposition polishLocation, Object startValue, Object endValue, BaseInterpolator endInterpolator,
                  BaseInterpolator xInterpolator, float startFrame) {
    this(polishLocation, (T) startValue, (T) endValue, null, endInterpolator, xInterpolator, startFrame, null);
  }

  /**
   * Single-value constructor: start and end are the same value, no interpolator is set, and the
   * frames span Float.MIN_VALUE to Float.MAX_VALUE, so isStatic returns true.
   */
  public Keyframe(T startValue) {
    this.easingRange = null;
    this.startValue = startValue;
    this.endValue = startValue;
    this.startInterpolator = null;
    this.endInterpolator = null;
    this.xInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * True when no interpolator is set, as with the single-value and two-value constructors.
   */
  public final boolean isStatic() {
    return startInterpolator == null && endInterpolator == null && xInterpolator == null;
  }

  public final float getEndProgress() {
    if (this.easingRange == null) {
      return 1.0f;
    }
    // Example with composition frames 0 to 100, startFrame 20 and endFrame 50: start progress is
    // 20/100 = 0.2, and end progress is 0.2 + 30/100 = 0.5. A null endFrame gives 1.
    if (this.linearEndProgress == Float.MIN_VALUE) {
      if (this.endFrame == null) {
        this.linearEndProgress = 1.0f;
      } else {
        this.linearEndProgress = getStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / (this.easingRange.endFrame - this.easingRange.startFrame));
      }
    }
    return this.linearEndProgress;
  }

  @Override
  public final String toString() {
    return "Keyframe{startValue=" + this.startValue +
            ", endValue=" + this.endValue +
            ", startFrame=" + this.startFrame +
            ", endFrame=" + this.endFrame +
            ", interpolator=" + this.startInterpolator +
            '}';
  }

  public final float getStartProgress() {
    if (this.easingRange == null) {
      return 0.0f;
    }
    if (this.linearStartProgress == Float.MIN_VALUE) {
      this.linearStartProgress = (this.startFrame - this.easingRange.startFrame) / (this.easingRange.endFrame - this.easingRange.startFrame);
    }
    return this.linearStartProgress;
  }
  /**
   * Two-value constructor: like the single-value one, but start and end values can differ; there
   * are still no interpolators and the full frame span is used.
   */
  public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
    this.easingRange = null;
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    startInterpolator = null;
    endInterpolator = null;
    xInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }
}
