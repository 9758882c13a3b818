/*
 * Static 64-bit integer helpers for checked addition, saturating multiplication, division under a
 * RoundingMode and binary greatest common divisor. They are independent of each other and keep no
 * state.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Objects;

public final class yob {
    public static long a(long x, long y) {
        long sum = x + y;
        // Overflow is possible only when x and y share a sign and the sum's sign differs. For
        // example, Long.MAX_VALUE + 1 wraps negative, both tests fail, and the method throws.
        boolean z = ((x ^ y) < 0) | ((x ^ sum) >= 0);
        if (z) {
            return sum;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + x + ", " + y + ")");
    }

    public static long d(long x, long y) {
        // Adds up the leading sign-copy bits of both operands. Above 65 the product surely fits:
        // for 3 * 5 the total is 62 + 62 = 124, so 15 is returned directly.
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(x) + Long.numberOfLeadingZeros(~x);
        int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(y) + numberOfLeadingZeros;
        int numberOfLeadingZeros3 = Long.numberOfLeadingZeros(~y) + numberOfLeadingZeros2;
        if (numberOfLeadingZeros3 <= 65) {
            long signBit = (x ^ y) >>> 63;
            // MAX_VALUE + 1 wraps to MIN_VALUE, so the saturation limit is MIN_VALUE when the
            // signs differ and MAX_VALUE otherwise.
            long limit = Long.MAX_VALUE + signBit;
            // Below 64 overflow is certain: 2^32 * 2^32 totals 62 and returns MAX_VALUE. At 64 or
            // 65 the product is computed and checked by dividing back.
            if (!((numberOfLeadingZeros3 < 64) | ((y == Long.MIN_VALUE) & (x < 0)))) {
                long product = x * y;
                if (x == 0 || product / x == y) {
                    return product;
                }
            }
            return limit;
        }
        return x * y;
    }

    public static long b(long x, long y, RoundingMode roundingMode) {
        Objects.requireNonNull(roundingMode);
        // Java division truncates toward zero, so quotient starts as the DOWN result; a y of 0
        // throws ArithmeticException here.
        long quotient = x / y;
        long remainder = x - (y * quotient);
        if (remainder == 0) {
            return quotient;
        }
        // sign is +1 when x and y have the same sign and -1 otherwise, which is the direction away
        // from zero.
        int sign = (int) ((x ^ y) >> 63) | 1;
        switch (roundingMode) {
            case UNNECESSARY:
                ji3.b(remainder == 0);
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                // For example, -7 / 2 gives quotient -3, remainder -1 and sign -1, so FLOOR
                // returns -4.
                if (sign < 0) {
                    return quotient + sign;
                }
                return quotient;
            case UP:
                return quotient + sign;
            case CEILING:
                if (sign > 0) {
                    return quotient + sign;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                long abs = Math.abs(remainder);
                // This is positive when the remainder is past half the divisor and zero on an
                // exact tie. For 7 / 2 under HALF_EVEN, remainder 1 ties and quotient 3 is odd, so
                // the result is 4.
                long cmpRemToHalfDivisor = abs - (Math.abs(y) - abs);
                if (cmpRemToHalfDivisor == 0) {
                    if (roundingMode == RoundingMode.HALF_UP
                            || (roundingMode == RoundingMode.HALF_EVEN && (1 & quotient) != 0)) {
                        return quotient + sign;
                    }
                    return quotient;
                }
                if (cmpRemToHalfDivisor > 0) {
                    return quotient + sign;
                }
                return quotient;
            default:
                throw new AssertionError();
        }
    }

    public static long c(long x, long y) {
        ji3.a(x, "a");
        ji3.a(y, "b");
        // A zero input returns the other input unchanged, so a zero pair gives 0.
        if (x == 0) {
            return y;
        }
        if (y == 0) {
            return x;
        }
        int numberOfTrailingZeros = Long.numberOfTrailingZeros(x);
        long oddX = x >> numberOfTrailingZeros;
        long oddY = y >> Long.numberOfTrailingZeros(y);
        // Each pass subtracts the smaller odd value from the larger, strips the twos and keeps the
        // smaller. For gcd(12, 18), 3 and 9 remain with shifts 2 and 1; 9 - 3 = 6 becomes 3, and 3
        // << 1 gives 6.
        while (oddX != oddY) {
            long delta = oddX - oddY;
            // negativeDelta is delta when it is negative and 0 otherwise, so absDelta is |delta|
            // and nextY is the smaller value, without a branch.
            long negativeDelta = (delta >> 63) & delta;
            long absDelta = (delta - negativeDelta) - negativeDelta;
            long nextY = oddY + negativeDelta;
            oddX = absDelta >> Long.numberOfTrailingZeros(absDelta);
            oddY = nextY;
        }
        return oddX << Math.min(numberOfTrailingZeros, Long.numberOfTrailingZeros(y));
    }
}
