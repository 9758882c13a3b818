/*
 * withSubtype returns this comparator wrapped in a ReverseComparator typed for a subtype S.
 */
package unnamed;

import java.util.Comparator;

public abstract class SortableComparator<T> implements Comparator<T> {
    public <S extends T> SortableComparator<S> withSubtype() {
        return new ReverseComparator<S>((SortableComparator<T>) this);
    }
}
