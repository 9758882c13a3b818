/*
 * Defines curve evaluators that map a time to one or more values, and create picks one from a mode
 * and sample data, with key times in dArr and one value array per key time in dArr2. Mode 0 gives
 * an AkimaSpline, mode 2 or a single key time gives a ConstantInterpolator, and every other mode
 * gives a SplineInterpolator.
 */
package unnamed;

public abstract class CurveInterpolator {
    public abstract double[] getKeyTimes();

    public abstract double valueAt(double d);

    public abstract void valuesAt(double d, double[] dArr);

    public abstract void floatValuesAt(double d, float[] fArr);

    public abstract void derivativeAt(double d, double[] dArr);

    public static CurveInterpolator create(int i, double[] dArr, double[][] dArr2) {
        // A single sample cannot be interpolated, so it forces the constant case whatever mode was
        // asked for.
        if (dArr.length == 1) {
            i = 2;
        }
        if (i == 0) {
            return new AkimaSpline(dArr, dArr2);
        }
        if (i != 2) {
            SplineInterpolator splineInterpolator = new SplineInterpolator();
            // Tangents are sized by the component count of the first point, so every point is
            // expected to have that many components.
            int length = dArr2[0].length;
            splineInterpolator.tangents = new double[length];
            splineInterpolator.xs = dArr;
            splineInterpolator.ys = dArr2;
            if (length > 2) {
                // Walks the first component of each point; the segment lengths are not kept.
                double d = 0.0d;
                for (int i2 = 0; i2 < dArr.length; i2++) {
                    double d2 = dArr2[i2][0];
                    if (i2 > 0) {
                        Math.hypot(d2 - d, d2 - d);
                    }
                    d = d2;
                }
            }
            return splineInterpolator;
        }
        // Keeps only the first key time and first point; create(1, {0.5}, {{3, 4}}) yields a curve
        // whose valueAt is 3.0 at any time.
        ConstantInterpolator constantInterpolator = new ConstantInterpolator();
        constantInterpolator.value = dArr[0];
        constantInterpolator.values = dArr2[0];
        return constantInterpolator;
    }

    public static final class ConstantInterpolator extends CurveInterpolator {
        public double value;
        public double[] values;

        @Override
        public final double valueAt(double d) {
            return this.values[0];
        }

        @Override
        public final void valuesAt(double d, double[] dArr) {
            double[] dArr2 = this.values;
            // Copies the whole point whatever d is; dArr needs at least values.length slots.
            System.arraycopy(dArr2, 0, dArr, 0, dArr2.length);
        }

        @Override
        public final void floatValuesAt(double d, float[] fArr) {
            int i = 0;
            while (true) {
                double[] dArr = this.values;
                if (i < dArr.length) {
                    fArr[i] = (float) dArr[i];
                    i++;
                } else {
                    return;
                }
            }
        }

        @Override
        public final void derivativeAt(double d, double[] dArr) {
            for (int i = 0; i < this.values.length; i++) {
                dArr[i] = 0.0d;
            }
        }

        @Override
        public final double[] getKeyTimes() {
            // Returns a new one-element array on each call, so callers may change it freely.
            return new double[]{this.value};
        }
    }
}
