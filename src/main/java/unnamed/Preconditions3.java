package unnamed;

/**
 * Reports a failure through Assertions, with the index in the message, when the given object is
 * null.
 */
public final class Preconditions3 {
    public static void checkNotNullAtIndex(int index, Object object) {
        if (object == null) {
            Assertions.fail("at index " + index);
        }
    }
}
