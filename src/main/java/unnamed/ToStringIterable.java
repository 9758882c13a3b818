/*
 * Base for iterables that gives them a list-style toString, walking a fresh iterator on each call.
 */
package unnamed;

import java.util.Iterator;

public abstract class ToStringIterable<E> implements Iterable<E> {
    public final EmptyMarker emptyMarker = EmptyMarker.INSTANCE;

    @Override
    public final String toString() {
        Iterator<E> it = iterator();
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        // Elements go through StringBuilder.append, so two elements print as [1, 2], none as [],
        // and a null element as null.
        while (it.hasNext()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(it.next());
        }
        sb.append(']');
        String result = sb.toString();
        return result;
    }
}
