/*
 * Registers the thumbTintMode attribute with an inspector property mapper and returns the id it
 * assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class PropertyMappings {
    public static int mapThumbTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTintMode", 2130970519);
    }
}
