/*
 * Adapts an easing curve to a double-to-double mapper by passing each input to
 * EasingHelper.evaluate with the stored curve.
 */
package unnamed;

public final class FunctionAdapter2 implements DoubleMapper {
    public final EasingCurve source;

    public FunctionAdapter2(EasingCurve easing) {
        this.source = easing;
    }

    @Override
    public final double map(double d) {
        float[] samples = EasingHelper.samples;
        return EasingHelper.evaluate(this.source, d);
    }
}
