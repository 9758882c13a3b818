/*
 * File name filter that accepts only files named exactly trigger-type-anomaly or trigger-type-oom,
 * in any directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TriggerTypeFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File directory, String filename) {
        // The list is rebuilt on every call, and the match is exact and case-sensitive, so
        // trigger-type-oom.log is rejected.
        List<String> triggerTypes = Collections.unmodifiableList(new ArrayList<>(Arrays.asList("trigger-type-anomaly", "trigger-type-oom")));
        return triggerTypes.contains(filename);
    }
}
