package unnamed;

/** Defines a numerical tolerance for matching long numbers. */
public final class LongTolerance {
  public static final LongTolerance ZERO;

  static {
    LongTolerance zero = new LongTolerance(0L, 0L);
    new LongTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
    new LongTolerance(Long.MAX_VALUE, 0L);
    new LongTolerance(0L, Long.MAX_VALUE);
    ZERO = zero;
  }

  public final long before;
  public final long after;

  public LongTolerance(long before, long after) {
    // Negative tolerances are rejected.
    InternalChecks.check(before >= 0L);
    InternalChecks.check(after >= 0L);
    this.before = before;
    this.after = after;
  }

  /**
   * Returns whichever of {@code expected} and {@code erroneous} lies within the tolerance around
   * {@code actual}, the closer one if both do, or the lower bound if neither does.
   */
  public long resolve(long actual, long expected, long erroneous) {
    // With zero tolerance the actual value is returned without looking at the candidates.
    if (before == 0L && after == 0L) {
      return actual;
    }
    int sdkInt = SystemInfo.sdkInt;

    // Bounds saturate instead of overflowing.
    long min = actual - before;
    // Subtraction overflows only if the operands differ in sign and the result's sign differs from
    // actual. Example: actual Long.MIN_VALUE + 1, before 5 gives Long.MIN_VALUE.
    if ((before ^ actual) < 0 && (actual ^ min) < 0) {
      min = Long.MIN_VALUE;
    }
    long max = actual + after;
    // Addition overflows only if the result's sign differs from both operands. Example: actual
    // Long.MAX_VALUE - 1, after 5 gives Long.MAX_VALUE.
    if ((after ^ max) < 0 && (actual ^ max) < 0) {
      max = Long.MAX_VALUE;
    }

    boolean inRangeE = min <= expected && expected <= max;
    boolean inRangeCn = min <= erroneous && erroneous <= max;
    if (!inRangeE || !inRangeCn) {
      if (inRangeE) {
        return expected;
      } else if (inRangeCn) {
        return erroneous;
      } else {
        // When neither candidate is in range, the lower bound is returned, not actual.
        return min;
      }
    } else {
      // On equal distance, expected wins.
      if (Math.abs(expected - actual) > Math.abs(erroneous - actual)) {
        return erroneous;
      } else {
        return expected;
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LongTolerance that = (LongTolerance) o;
    return before == that.before && after == that.after;
  }

  @Override
  public int hashCode() {
    // Equal instances have equal fields, so their hashes agree with equals.
    return (int) before * 31 + (int) after;
  }
}
