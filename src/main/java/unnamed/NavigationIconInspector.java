/*
 * Maps the navigationIcon attribute for view inspection and returns the ID the mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class NavigationIconInspector {
    public static int mapNavigationIcon(PropertyMapper mapper) {
        return mapper.mapObject("navigationIcon", 2130969621);
    }
}
