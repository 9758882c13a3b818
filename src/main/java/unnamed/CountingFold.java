/*
 * Fold step over coroutine context elements that changes the accumulator only for StateElement
 * entries.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CountingFold implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        if (element instanceof StateElement) {
            Integer counter = obj instanceof Integer ? (Integer) obj : null;
            // A non-Integer accumulator counts as 1 and so becomes 2, an accumulator of 0 is
            // replaced by the element itself, and 3 becomes 4.
            int count = counter != null ? counter.intValue() : 1;
            return count == 0 ? element : Integer.valueOf(count + 1);
        }
        return obj;
    }
}
