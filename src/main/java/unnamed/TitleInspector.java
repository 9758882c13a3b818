/*
 * Registers the "title" property with a PropertyMapper and returns the id the mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class TitleInspector {
    public static int mapTitle(PropertyMapper mapper) {
        return mapper.mapObject(
                "title",
                2130970556
        );
    }
}
