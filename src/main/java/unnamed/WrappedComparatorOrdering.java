/*
 * Adapts a plain Comparator to the ordering base type, passing comparison, equality, hashing and
 * string form through to it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class WrappedComparatorOrdering<T> extends BaseOrdering<T> implements Serializable {
    private static final long serialVersionUID = 0;
    public final Comparator<T> comparator;

    public WrappedComparatorOrdering(Comparator<T> comparator) {
        // Fails fast with NullPointerException when the comparator is null.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(T t, T t2) {
        return this.comparator.compare(t, t2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WrappedComparatorOrdering) {
            // Two wrappers are equal when their comparators are equal, which keeps equals
            // consistent with hashCode below.
            return this.comparator.equals(((WrappedComparatorOrdering) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
