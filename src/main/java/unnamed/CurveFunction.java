/*
 * Exposes an AkimaSpline as a DoubleCurve by forwarding value and derivative queries to curve.
 */
package unnamed;

public final class CurveFunction extends DoubleCurve {
    public AkimaSpline curve;

    @Override
    public final double evaluate(double d) {
        return curve.valueAt(d);
    }

    @Override
    public final double derivative(double d) {
        return curve.derivativeAt(d);
    }
}
