/*
 * A monotone cubic Hermite spline over key times, evaluated per dimension. The constructor
 * computes secant slopes between knots and averages them into knot tangents, one-sided at the
 * ends, then shrinks steep tangent pairs. Static i gives the Hermite value on a segment and g its
 * derivative in local units. b evaluates dimension 0, c and d fill all dimensions into double or
 * float targets, and e and h give time derivatives. Outside the knot range, values continue in a
 * straight line using the end slope, which c and d get by calling e into the shared array d.
 */
package unnamed;

public final class yoc extends pu4 {
    /**
     * Tangent, as a time derivative, at each knot for each dimension; indexed [knot][dimension]
     * like b.
     */
    public final double[][] c;
    public final double[] a;
    /**
     * Scratch space where e writes end slopes during extrapolation in c and d; concurrent calls on
     * one instance overwrite each other's slopes.
     */
    public final double[] d;
    public final double[][] b;

    /**
     * Needs strictly increasing key times, since dt divides, and at least two knots; with one
     * knot, numSlopes[-1] throws. values needs one equally wide row per key time. Both arrays are
     * kept without copying.
     */
    public yoc(double[] keyTimes, double[][] values) {
        this.a = keyTimes;
        this.b = values;
        int numKnots = keyTimes.length;
        int dim = values[0].length;
        this.d = new double[dim];
        double[][] numSlopes = new double[numKnots - 1][dim];
        this.c = new double[numKnots][dim];
        // For example, knots 0, 1, 3 with values 0, 2, 3 give slopes 2 and 0.5, so the tangents
        // are 2, 1.25 and 0.5.
        for (int i = 0; i < dim; i++) {
            for (int j = 0; j < numKnots - 1; j++) {
                double dt = keyTimes[j + 1] - keyTimes[j];
                double slope = (values[j + 1][i] - values[j][i]) / dt;
                numSlopes[j][i] = slope;
                if (j == 0) {
                    this.c[j][i] = slope;
                } else {
                    this.c[j][i] = ((numSlopes[j - 1][i] + slope) * 0.5d);
                }
            }
            this.c[numKnots - 1][i] = numSlopes[numKnots - 2][i];
        }
        // Scale down tangents that are too steep so the curve stays monotonic
        for (int j2 = 0; j2 < numKnots - 1; j2++) {
            for (int i2 = 0; i2 < dim; i2++) {
                double ratio = numSlopes[j2][i2];
                // A flat segment zeroes both of its end tangents so the curve cannot overshoot
                // between equal values; this can also zero a tangent set by the neighbouring
                // segment.
                if (ratio == 0.0d) {
                    this.c[j2][i2] = 0.0d;
                    this.c[j2 + 1][i2] = 0.0d;
                } else {
                    // rho and tau are the end tangents relative to the secant. For rho 9 and tau
                    // 12, s is 15 and tt is 0.2, so they shrink to 1.8 and 2.4 times the slope and
                    // keep their ratio.
                    double rho = this.c[j2][i2] / ratio;
                    double tau = this.c[j2 + 1][i2] / ratio;
                    double s = Math.hypot(rho, tau);
                    if (s > 9.0d) {
                        double tt = 3.0d / s;
                        this.c[j2][i2] = rho * tt * numSlopes[j2][i2];
                        this.c[j2 + 1][i2] = tt * tau * numSlopes[j2][i2];
                    }
                }
            }
        }
    }

    /**
     * Returns the key-time array the constructor received, not a copy.
     */
    @Override
    public double[] f() {
        return this.a;
    }

    /**
     * Dimension 0 only. Before the first knot or after the last, the result is the end value plus
     * h's end slope times the distance, a straight line continuing the curve.
     */
    @Override
    public double b(double t) {
        int knotsLen = this.a.length;
        double x0 = this.a[0];
        if (t <= x0) {
            double v0 = this.b[0][0];
            return h(x0) * (t - x0) + v0;
        }
        double x1 = this.a[knotsLen - 1];
        if (t >= x1) {
            double v1 = this.b[knotsLen - 1][0];
            return h(x1) * (t - x1) + v1;
        }
        for (int k = 0; k < knotsLen - 1; k++) {
            double xa = this.a[k];
            if (t == xa) {
                return this.b[k][0];
            }
            double xb = this.a[k + 1];
            if (t < xb) {
                double dx = xb - xa;
                double v0 = this.b[k][0];
                double v1 = this.b[k + 1][0];
                return i(dx, (t - xa) / dx, v0, v1, this.c[k][0], this.c[k + 1][0]);
            }
        }
        // Reached only when every comparison fails, for example when t is NaN.
        return 0.0d;
    }

    /**
     * Float counterpart of c with the same segment search and extrapolation; each component is
     * narrowed to float, and target needs one slot per dimension.
     */
    @Override
    public void d(double t, float[] target) {
        int knotsLen = this.a.length;
        int dim = this.b[0].length;
        double x0 = this.a[0];
        if (t <= x0) {
            e(x0, this.d);
            for (int i = 0; i < dim; i++) {
                target[i] = (float) (this.b[0][i] + ((t - this.a[0]) * this.d[i]));
            }
        } else if (t >= this.a[knotsLen - 1]) {
            double x1 = this.a[knotsLen - 1];
            e(x1, this.d);
            for (int i2 = 0; i2 < dim; i2++) {
                target[i2] = (float) (this.b[knotsLen - 1][i2] + ((t - this.a[knotsLen - 1]) * this.d[i2]));
            }
        } else {
            for (int i3 = 0; i3 < knotsLen - 1; i3++) {
                if (t == this.a[i3]) {
                    for (int j = 0; j < dim; j++) {
                        target[j] = (float) this.b[i3][j];
                    }
                }
                double xa = this.a[i3];
                double xb = this.a[i3 + 1];
                if (t < xb) {
                    double dx = xb - xa;
                    double t1 = (t - xa) / dx;
                    for (int j2 = 0; j2 < dim; j2++) {
                        double v0 = this.b[i3][j2];
                        double v1 = this.b[i3 + 1][j2];
                        double m0 = this.c[i3][j2];
                        double m1 = this.c[i3 + 1][j2];
                        target[j2] = (float) i(dx, t1, v0, v1, m0, m1);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Fills every dimension at t into target, which needs one slot per dimension; the first
     * segment whose end lies beyond t is evaluated with i and the method returns.
     */
    @Override
    public void c(double t, double[] target) {
        int knotsLen = this.a.length;
        int dim = this.b[0].length;
        double x0 = this.a[0];
        if (t <= x0) {
            e(x0, this.d);
            for (int i = 0; i < dim; i++) {
                target[i] = this.b[0][i] + ((t - this.a[0]) * this.d[i]);
            }
        } else if (t >= this.a[knotsLen - 1]) {
            double x1 = this.a[knotsLen - 1];
            e(x1, this.d);
            for (int i2 = 0; i2 < dim; i2++) {
                target[i2] = this.b[knotsLen - 1][i2] + ((t - this.a[knotsLen - 1]) * this.d[i2]);
            }
        } else {
            for (int i3 = 0; i3 < knotsLen - 1; i3++) {
                if (t == this.a[i3]) {
                    for (int j = 0; j < dim; j++) {
                        target[j] = this.b[i3][j];
                    }
                }
                double xa = this.a[i3];
                double xb = this.a[i3 + 1];
                if (t < xb) {
                    double dx = xb - xa;
                    double t1 = (t - xa) / dx;
                    for (int j2 = 0; j2 < dim; j2++) {
                        double v0 = this.b[i3][j2];
                        double v1 = this.b[i3 + 1][j2];
                        double m0 = this.c[i3][j2];
                        double m1 = this.c[i3 + 1][j2];
                        target[j2] = i(dx, t1, v0, v1, m0, m1);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Writes the time derivative of every dimension into target. t is first clamped to the knot
     * range, so outside it the end slope is reported, which gives c and d their linear extension.
     */
    @Override
    public void e(double t, double[] target) {
        int knotsLen = this.a.length;
        int dim = this.b[0].length;
        double clamped = this.a[0];
        if (!(t <= clamped)) {
            clamped = this.a[knotsLen - 1];
            if (!(t >= clamped)) {
                clamped = t;
            }
        }
        for (int k = 0; k < knotsLen - 1; k++) {
            double xb = this.a[k + 1];
            // Because the test is <=, a t exactly on an interior knot uses the left segment at
            // local t 1, where g / dx equals that knot's stored tangent.
            if (clamped <= xb) {
                double xa = this.a[k];
                double dx = xb - xa;
                double t1 = (clamped - xa) / dx;
                for (int j = 0; j < dim; j++) {
                    double v0 = this.b[k][j];
                    double v1 = this.b[k + 1][j];
                    target[j] = g(dx, t1, v0, v1, this.c[k][j], this.c[k + 1][j]) / dx;
                }
                return;
            }
        }
    }

    /**
     * Derivative of dimension 0 with the same clamping as e; b uses it for its extrapolation
     * slope.
     */
    public double h(double t) {
        int knotsLen = this.a.length;
        if (t < this.a[0]) {
            t = this.a[0];
        } else if (t >= this.a[knotsLen - 1]) {
            t = this.a[knotsLen - 1];
        }
        for (int k = 0; k < knotsLen - 1; k++) {
            if (t <= this.a[k + 1]) {
                double dx = this.a[k + 1] - this.a[k];
                double t1 = (t - this.a[k]) / dx;
                double v0 = this.b[k][0];
                double v1 = this.b[k + 1][0];
                double m0 = this.c[k][0];
                double m1 = this.c[k + 1][0];
                return g(dx, t1, v0, v1, m0, m1) / dx;
            }
        }
        return 0.0d;
    }

    /**
     * Cubic Hermite value with local t in [0, 1]: (2t³−3t²+1)c0 + (t³−2t²+t)dx·m0 + (−2t³+3t²)c1 +
     * (t³−t²)dx·m1. It gives c0 at t 0 and c1 at t 1, and dx turns the per-time tangents into
     * local units.
     */
    public static double i(double dx, double t, double c0, double c1, double m0, double m1) {
        double t2 = t * t;
        double t3 = t2 * t;
        double t2x3 = 3.0d * t2;
        double d = dx * m1;
        double c = dx * m0;
        return c * t + (t3 * c + (d * t3 + (t3 * 2.0d * c0 + (t2x3 * c1 + -2.0d * t3 * c1) - t2x3 * c0 + c0)) - d * t2
                - dx * 2.0d * m0 * t2);
    }

    /**
     * Derivative of i with respect to local t; it equals dx·m0 at t 0 and dx·m1 at t 1, so callers
     * divide by dx to get a time derivative.
     */
    public static double g(double dx, double t, double c0, double c1, double m0, double m1) {
        double t2 = t * t;
        double t6 = t * 6.0d;
        double d = 3.0d * dx;
        return dx * m0 + (d * m0 * t2 + (d * m1 * t2 + (6.0d * t2 * c0 + (t6 * c1 + -6.0d * t2 * c1) - t6 * c0))
                - 2.0d * dx * m1 * t - 4.0d * dx * m0 * t);
    }
}
