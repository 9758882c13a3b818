/*
 * Orders androidx.camera.core.impl.k.a elements by comparing their b() values with compareTo;
 * other element types fail the cast.
 */
package unnamed;

import java.util.Comparator;

public final class CameraRangeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        androidx.camera.core.impl.k.a first = (androidx.camera.core.impl.k.a) o1;
        androidx.camera.core.impl.k.a second = (androidx.camera.core.impl.k.a) o2;
        return first.b().compareTo(second.b());
    }
}
