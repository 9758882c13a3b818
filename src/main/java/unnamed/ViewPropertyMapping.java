/*
 * Registers the thumbTint property with an inspector property mapper and returns the id that the
 * mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ViewPropertyMapping {
    public static int mapThumbTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTint", 2130970518);
    }
}
