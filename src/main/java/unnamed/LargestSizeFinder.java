/*
 * Lazily computed value that returns the owner's fpsRanges entry with the largest area, measured
 * through SizeArea.area. It returns null when the list is empty.
 */
package unnamed;

import android.util.Size;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LargestSizeFinder implements Function0 {
    public LargestSizeFinder(HighSpeedCapabilities owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        List list = (List) owner.fpsRanges.getValue();
        // An empty list is turned into null, so the method returns null without scanning.
        List list2 = list.isEmpty() ? null : list;

        if (list2 != null) {
            Iterator iterator = list2.iterator();
            Object accumulator = null;
            if (iterator.hasNext()) {
                accumulator = iterator.next();
                // A single-element list skips the loop and returns that element as it is.
                if (iterator.hasNext()) {
                    int bestArea = SizeArea.area((Size) accumulator);
                    do {
                        Object candidate = iterator.next();
                        int candidateArea = SizeArea.area((Size) candidate);
                        // Strict less-than keeps the earliest of several equal areas. For example,
                        // areas 6, 12, 12 return the second entry.
                        if (bestArea < candidateArea) {
                            accumulator = candidate;
                            bestArea = candidateArea;
                        }
                    } while (iterator.hasNext());

                    return (Size) accumulator;
                }

                return (Size) accumulator;
            }

            ExceptionThrower5.fail();
        }

        return null;
    }

    public final HighSpeedCapabilities owner;
}
