/*
 * Filename filter that accepts only names starting with "aqs." (case-sensitive) and ignores the
 * directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String filename) {
        return filename.startsWith("aqs.");
    }
}
