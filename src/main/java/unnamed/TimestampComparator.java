/*
 * Orders FileRecords by expiryTime, earliest first, and falls back on FileRecord.compareTo when
 * the two times are equal.
 */
package unnamed;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        long difference = ((FileRecord) obj).expiryTime - ((FileRecord) obj2).expiryTime;
        if (difference == 0) {
            return ((FileRecord) obj).compareTo((FileRecord) obj2);
        }
        // Returns -1 or 1 instead of the long difference, which cannot be returned as an int; for
        // example, 5 against 9 gives -1.
        return ((FileRecord) obj).expiryTime < ((FileRecord) obj2).expiryTime ? -1 : 1;
    }
}
