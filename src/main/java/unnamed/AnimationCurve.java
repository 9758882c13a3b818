/*
 * Exposes a curve's current value, its active flag and its input-to-output interpolation.
 */
package unnamed;

public interface AnimationCurve {
    float getValue();

    boolean isActive();

    float getInterpolation(float input);
}
