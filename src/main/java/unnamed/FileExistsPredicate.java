/*
 * Accepts a File argument only when that file exists.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class FileExistsPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((File) obj).exists();
    }
}
