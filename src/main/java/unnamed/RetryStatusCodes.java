/*
 * Holds two immutable sets: HTTP status codes treated as retryable, and names built by mapping a
 * fixed set of integer codes through StatusCodeNameFunction.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

public final class RetryStatusCodes {

  /**
   * Wrapped in unmodifiableSet, so callers get UnsupportedOperationException on any change.
   */
  public static final Set<Integer> RETRYABLE_STATUS_CODES =
      Collections.unmodifiableSet(
          new HashSet<>(
              Arrays.asList(
                  429,
                  502,
                  503,
                  504)));

  public static final Set<String> ERROR_CODE_NAMES;

  static {
    HashSet codes = new HashSet<>();
    codes.add(1);
    codes.add(4);
    codes.add(8);
    codes.add(10);
    codes.add(11);
    codes.add(14);
    codes.add(15);
    // Collectors.toSet merges duplicates, so two codes mapping to the same name leave one entry.
    ERROR_CODE_NAMES =
        Collections.unmodifiableSet(
            (Set) codes.stream()
                .map(new StatusCodeNameFunction())
                .collect(Collectors.toSet()));
  }
}
