/*
 * Casts both arguments to ItemWrapper and orders them by the natural order of their value fields.
 * Other argument types fail with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class RankComparator<T extends FieldIndexHolder> implements Comparator {
    @Override
    public final int compare(Object lx, Object ly) {
        ItemWrapper schedule = (ItemWrapper)lx;
        ItemWrapper schedule2 = (ItemWrapper)ly;
        return schedule.value.compareTo(schedule2.value);
    }
}
