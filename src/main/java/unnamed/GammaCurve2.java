/*
 * Applies gamma correction by raising a value, clamped at zero, to the power 1/gamma.
 */
package unnamed;

public final class GammaCurve2 implements DoubleMapper {
    public final double gamma;

    public GammaCurve2(double gamma) {
        super();
        this.gamma = gamma;
    }

    @Override
    public final double applyGamma(double value) {
        double clamped = value < 0 ? 0 : value;
        // With gamma 2, an input of 0.25 gives 0.5, and -1 gives 0.
        return Math.pow(clamped, 1 / this.gamma);
    }
}
