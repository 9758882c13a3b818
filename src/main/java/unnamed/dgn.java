/*
 * Reads and writes doubles and floats at a raw offset inside an object through the Unsafe held in
 * b, storing their IEEE bit patterns as a long or an int. Booleans go through jgn, with the jgn.e
 * flag choosing between two jgn methods.
 */
package unnamed;

import sun.misc.Unsafe;

public final class dgn extends ggn {
    @Override
    public final double d(long j, Object obj) {
        return Double.longBitsToDouble(((Unsafe) b).getLong(obj, j));
    }

    @Override
    public final float e(long j, Object obj) {
        return Float.intBitsToFloat(((Unsafe) b).getInt(obj, j));
    }

    @Override
    public final void f(Object obj, long j, boolean z) {
        if (jgn.e) {
            jgn.f(obj, j, z);
        } else {
            jgn.g(obj, j, z);
        }
    }

    @Override
    public final void g(Object obj, long j, double d) {
        // doubleToLongBits folds every NaN into one bit pattern, so NaN payloads are not kept.
        long doubleBits = Double.doubleToLongBits(d);
        ((Unsafe) b).putLong(obj, j, doubleBits);
    }

    @Override
    public final void h(Object obj, long j, float f) {
        int floatBits = Float.floatToIntBits(f);
        ((Unsafe) b).putInt(obj, j, floatBits);
    }

    @Override
    public final boolean l(long j, Object obj) {
        if (jgn.e) {
            return jgn.k(j, obj);
        }
        return jgn.l(j, obj);
    }

    public dgn(Object obj, int i) {
        super(obj, i);
    }
}
