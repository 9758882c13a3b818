/*
 * Orders files by comparing the first ReportPersistence.PREFIX_LENGTH characters of their names
 * lexicographically, so names with equal prefixes compare equal. A name shorter than that length
 * makes substring throw StringIndexOutOfBoundsException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileNamePrefixComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        String prefix1 = file.getName().substring(0, ReportPersistence.PREFIX_LENGTH);
        String prefix2 = file2.getName().substring(0, ReportPersistence.PREFIX_LENGTH);
        return prefix1.compareTo(prefix2);
    }
}
