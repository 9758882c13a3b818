/*
 * Comparator whose rule is picked by mode. Mode 0 passes both arguments, as
 * OrderingHolder.Ordering values, to compareOrderings. Any other mode compares two
 * androidx.media3.ui.d.b values on their fields b, c and d.
 */
package unnamed;

import java.util.Comparator;

public final class OrderedComparator implements Comparator {
    public final int mode;

    public OrderedComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // Delegates to the two-argument ordering comparison
                return ((OrderingHolder.Ordering) null).compareOrderings((OrderingHolder.Ordering) first, (OrderingHolder.Ordering) second);
            default:
                androidx.media3.ui.d.b left = (androidx.media3.ui.d.b) first;
                androidx.media3.ui.d.b right = (androidx.media3.ui.d.b) second;
                // Descending by b, then ascending by c and d
                int result = Integer.compare(right.b, left.b);
                if (result == 0) {
                    // Ties on b fall through to c, then d, each in its natural compareTo order.
                    result = left.c.compareTo(right.c);
                    if (result == 0) {
                        result = left.d.compareTo(right.d);
                    }
                }
                return result;
        }
    }
}
