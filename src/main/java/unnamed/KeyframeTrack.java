/*
 * Holds keyframe positions sorted ascending with a period for each, plus tangents and an
 * AkimaSpline, and inserts new keyframes in sorted order.
 */
package unnamed;

import java.util.Arrays;

public final class KeyframeTrack {
    public float[] periods;
    public double[] positions;
    public double[] tangents;
    public AkimaSpline interpolator;
    public int pointCount;

    public final void insertKeyframe(double d, float f) {
        // The new size comes from periods, so positions and periods must already have equal
        // length.
        int length = this.periods.length + 1;
        // A miss returns -(insertion point) - 1, e.g. d 0.5 in [0.0, 1.0] gives -2, mapped to
        // index 1; an equal position inserts before the match.
        int binarySearch = Arrays.binarySearch(this.positions, d);
        if (binarySearch < 0) {
            binarySearch = (-binarySearch) - 1;
        }
        this.positions = Arrays.copyOf(this.positions, length);
        this.periods = Arrays.copyOf(this.periods, length);
        // Tangents become zeros of the new length; interpolator is not rebuilt here.
        this.tangents = new double[length];
        double[] dArr = this.positions;
        // Shifts the tail right one slot, e.g. length 3 and index 1 move one element.
        System.arraycopy(dArr, binarySearch, dArr, binarySearch + 1, (length - binarySearch) - 1);
        System.arraycopy(this.periods, binarySearch, this.periods, binarySearch + 1, (length - binarySearch) - 1);
        this.positions[binarySearch] = d;
        this.periods[binarySearch] = f;
    }

    @Override
    public final String toString() {
        return "pos =" + Arrays.toString(this.positions) + " period=" + Arrays.toString(this.periods);
    }
}
