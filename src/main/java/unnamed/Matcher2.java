/*
 * Treats two coroutine context entries as equal when the second one contains the first one's key.
 * Also provides a helper that throws IllegalArgumentException with the value appended to the
 * message.
 */
package unnamed;

public final class Matcher2 implements ItemComparator {
    public static void throwIllegalArgument(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    @Override // unnamed.ItemComparator
    public boolean areItemsEqual(CoroutineScopeContext coroutineScopeContext, CoroutineScopeContext coroutineScopeContext2) {
        // The check is one-sided, so swapping the two arguments can change the result.
        return coroutineScopeContext2.contains(coroutineScopeContext.getKey());
    }
}
