/*
 * Singleton comparator that orders Comparable values from largest to smallest by comparing the
 * second argument to the first.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends SortableComparator implements Serializable {
    private static final long serialVersionUID = 0;
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final int compare(Object o, Object o1) {
        Comparable comparable = (Comparable) o;
        Comparable comparable2 = (Comparable) o1;
        // Throws NullPointerException when the first argument is null.
        comparable.getClass();
        if (comparable == comparable2) {
            return 0;
        }
        // The comparison is reversed: compare(1, 2) calls 2.compareTo(1), which is positive, so 2
        // sorts before 1.
        return comparable2.compareTo(comparable);
    }

    /**
     * Returning INSTANCE on deserialization keeps a single instance.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    // Reversing this ordering gives the natural ordering.
    @Override
    public final SortableComparator withSubtype() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
