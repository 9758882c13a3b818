package unnamed;

/**
 * Supplies a ValueState on demand through its single method, get.
 */
public interface ValueProvider3 {
   ValueState get();
}
