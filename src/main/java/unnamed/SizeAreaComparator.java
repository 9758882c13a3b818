/*
 * Orders Sizes by area, smallest first.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Size firstSize = (Size) first;
        Size secondSize = (Size) second;
        // Multiplies in long so large areas cannot overflow int, and signum returns -1, 0 or 1;
        // e.g. 1920x1080 against 1280x720 gives 1.
        return Long.signum((long) firstSize.getWidth() * (long) firstSize.getHeight() - (long) secondSize.getWidth() * (long) secondSize.getHeight());
    }
}
