/*
 * Piecewise-linear interpolation over ascending key times in mTimePoints, with one row of values
 * per key in mValues; each row may hold several dimensions. Inside the key range, a result blends
 * the two keys around the time in a straight line. Outside the range, it is extended along the
 * edge segment's slope. derivativeAt supplies that slope for all dimensions, using the mSlopeTemp
 * scratch buffer. segmentSlope supplies it for the first dimension only.
 */
package unnamed;

public final class SplineInterpolator extends CurveInterpolator {
    public double[] mSlopeTemp;
    public double[] mTimePoints;
    public double[][] mValues;

    @Override // unnamed.CurveInterpolator
    public final double valueAt(double time) {
        double[][] values = this.mValues;
        double[] points = this.mTimePoints;
        // Outside the key range the first dimension is extrapolated along the edge segment's slope.
        if (time <= points[0]) {
            double timeSlope = segmentSlope(points[0]);
            return ((time - points[0]) * timeSlope) + values[0][0];
        }
        // Example: times {0, 2} with first values {10, 20} give slope 5, so time 3 yields 20 + 1*5
        // = 25.
        int length2 = points.length - 1;
        if (time >= points[length2]) {
            double timeSlope2 = segmentSlope(points[length2]);
            return ((time - points[length2]) * timeSlope2) + values[length2][0];
        }
        int index = 0;
        // Segments are scanned left to right; the first key time above time closes the segment.
        while (index < points.length - 1) {
            if (time == points[index]) {
                return values[index][0];
            }
            int splineIndex = index + 1;
            if (time < points[splineIndex]) {
                double h = points[splineIndex] - points[index];
                // Example: keys 1 and 3 with values 4 and 8 at time 2 give fraction 0.5 and value
                // 4*0.5 + 8*0.5 = 6.
                double interpDistance = (time - points[index]) / h;
                double value = values[index][0];
                double cfirst = value;
                double value2 = values[splineIndex][0];
                double cend = value2;
                double c = cfirst * (1.0d - interpDistance);
                return c + (cend * interpDistance);
            }
            index = splineIndex;
        }
        // Reached when no segment matched, as with a NaN time.
        return 0.0d;
    }

    @Override // unnamed.CurveInterpolator
    public final void valuesAt(double time, double[] interp) {
        // Edge slopes are written into the shared mSlopeTemp buffer, which must hold at least dim
        // entries.
        double[] v = this.mSlopeTemp;
        double[][] values = this.mValues;
        double[] points = this.mTimePoints;
        int dim = values[0].length;
        if (time <= points[0]) {
            derivativeAt(points[0], v);
            for (int j = 0; j < dim; j++) {
                interp[j] = ((time - this.mTimePoints[0]) * v[j]) + values[0][j];
            }
            return;
        }
        int i = points.length - 1;
        if (time >= points[i]) {
            derivativeAt(points[i], v);
            for (int j2 = 0; j2 < dim; j2++) {
                interp[j2] = ((time - this.mTimePoints[i]) * v[j2]) + values[i][j2];
            }
            return;
        }
        for (int index = 0; index < points.length - 1; index++) {
            // An exact key time copies that row but does not return. The next check still blends
            // at fraction 0, which writes the same values.
            if (time == points[index]) {
                for (int j3 = 0; j3 < dim; j3++) {
                    interp[j3] = values[index][j3];
                }
            }
            int splineIndex = index + 1;
            if (time < points[splineIndex]) {
                double h = points[splineIndex] - points[index];
                double timeFraction = (time - points[index]) / h;
                for (int j4 = 0; j4 < dim; j4++) {
                    double value = values[index][j4];
                    double cfirst = value;
                    double value2 = values[splineIndex][j4];
                    double cend = value2;
                    double c = cfirst * (1.0d - timeFraction);
                    interp[j4] = c + (cend * timeFraction);
                }
                return;
            }
        }
    }

    @Override // unnamed.CurveInterpolator
    public final void floatValuesAt(double time, float[] interp) {
        double[] v = this.mSlopeTemp;
        double[][] values = this.mValues;
        double[] points = this.mTimePoints;
        int dim = values[0].length;
        if (time <= points[0]) {
            derivativeAt(points[0], v);
            for (int j = 0; j < dim; j++) {
                // Same steps as valuesAt, with each result narrowed to float after the double
                // arithmetic.
                interp[j] = (float) (values[0][j] + ((time - this.mTimePoints[0]) * v[j]));
            }
            return;
        }
        int i = points.length - 1;
        if (time >= points[i]) {
            derivativeAt(points[i], v);
            for (int j2 = 0; j2 < dim; j2++) {
                interp[j2] = (float) (values[i][j2] + ((time - this.mTimePoints[i]) * v[j2]));
            }
            return;
        }
        for (int index = 0; index < points.length - 1; index++) {
            if (time == points[index]) {
                for (int j3 = 0; j3 < dim; j3++) {
                    interp[j3] = (float) values[index][j3];
                }
            }
            int splineIndex = index + 1;
            if (time < points[splineIndex]) {
                double h = points[splineIndex] - points[index];
                double timeFraction = (time - points[index]) / h;
                for (int j4 = 0; j4 < dim; j4++) {
                    double value = values[index][j4];
                    double cfirst = value;
                    double value2 = values[splineIndex][j4];
                    double cend = value2;
                    double c = cfirst * (1.0d - timeFraction);
                    interp[j4] = (float) (c + (cend * timeFraction));
                }
                return;
            }
        }
    }

    @Override // unnamed.CurveInterpolator
    public final void derivativeAt(double time, double[] slope) {
        double tmax;
        int length = this.mTimePoints.length;
        int dim = this.mValues[0].length;
        // Time is clamped to the key range, so earlier times use the first segment and later times
        // use the last.
        if (time <= this.mTimePoints[0]) {
            tmax = this.mTimePoints[0];
        } else {
            if (time >= this.mTimePoints[length - 1]) {
                tmax = this.mTimePoints[length - 1];
            } else {
                tmax = time;
            }
        }
        int index = 0;
        while (true) {
            // With a single key time, the loop never runs and slope is left unchanged.
            if (index >= this.mTimePoints.length - 1) {
                break;
            }
            int i = index + 1;
            // Because of <=, a time exactly on an inner key takes the slope of the segment ending
            // there.
            if (tmax <= this.mTimePoints[i]) {
                double h = this.mTimePoints[i] - this.mTimePoints[index];
                for (int j = 0; j < dim; j++) {
                    double d = this.mValues[index][j];
                    double d2 = this.mValues[i][j];
                    // Example: keys at 0 and 4 with values 2 and 10 give slope (10-2)/4 = 2.
                    slope[j] = (d2 - d) / h;
                }
                break;
            } else {
                index = i;
            }
        }
    }

    @Override // unnamed.CurveInterpolator
    public final double[] getKeyTimes() {
        return this.mTimePoints;
    }

    // Slope of the first value dimension on the segment containing time, with time clamped to the key range.
    public final double segmentSlope(double time) {
        int length = this.mTimePoints.length;
        if (time < this.mTimePoints[0]) {
            time = this.mTimePoints[0];
        } else if (time >= this.mTimePoints[length - 1]) {
            time = this.mTimePoints[length - 1];
        }
        for (int i = 0; i < length - 1; i++) {
            int i2 = i + 1;
            // A time on an inner key uses the segment to its left, as derivativeAt does.
            if (time <= this.mTimePoints[i2]) {
                double h = this.mTimePoints[i2] - this.mTimePoints[i];
                return (this.mValues[i2][0] - this.mValues[i][0]) / h;
            }
        }
        // Returned for a single key time or a NaN time.
        return 0.0d;
    }
}
