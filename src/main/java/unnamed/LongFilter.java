/*
 * Two-argument function that returns the Long unchanged when PredicateUtil.matches accepts it for
 * the held handle, and null otherwise. The first argument must be an ItemKey or the cast fails. A
 * null second argument throws NullPointerException when it is unboxed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LongFilter implements Function2 {
    public final InteractionHandle filter;

    public LongFilter(InteractionHandle interactionHandle) {
        this.filter = interactionHandle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ItemKey itemKey = (ItemKey) obj;
        Long l = (Long) obj2;
        long longValue = l.longValue();
        if (PredicateUtil.matches(this.filter, longValue)) {
            return l;
        }
        return null;
    }
}
