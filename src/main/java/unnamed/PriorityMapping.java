package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

// Maps between {@code zvf} priority values and their integer codes.
//
// The mapping uses two tables:
// - {@code SparseArray<zvf>} keyed by the integer code.
// - {@code HashMap<zvf, Integer>} keyed by the priority.
//
// The mappings are DEFAULT=0, VERY_LOW=1, HIGHEST=2.

public final class PriorityMapping {
  public static final SparseArray<zvf> a;

  public static final HashMap<zvf, Integer> b;

  static {
    a = new SparseArray<>();
    b = new HashMap<>();

    // Map the priority values to 0, 1, or 2.
    int defaultValue = 0;
    b.put(zvf.DEFAULT, Integer.valueOf(defaultValue));
    int VERY_LOW = 1;
    b.put(zvf.VERY_LOW, Integer.valueOf(VERY_LOW));
    int HIGHEST = 2;
    b.put(zvf.HIGHEST, Integer.valueOf(HIGHEST));

    // Map 0, 1, and 2 back to the priority values.
    for (zvf priority : b.keySet()) {
      int priorityKey = b.get(priority).intValue();
      a.append(priorityKey, priority);
    }
  }

  public static int a(zvf priority) {
    Integer value = b.get(priority);
    if (value != null) {
      return value;
    }
    // An unmapped priority, including null, is reported and falls back to 0.
    ErrorReporter.missing(priority, "PriorityMapping is missing known Priority value ");
    return 0;
  }

  public static zvf b(int value) {
    zvf priority = a.get(value);
    if (priority != null) {
      return priority;

    } else {
      // Any code other than 0, 1 or 2 is reported; null comes back only if fail() returns.
      Preconditions2.fail("Unknown Priority for value " + value);

      return null;
    }
  }
}
