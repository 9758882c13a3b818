/*
 * Registers an object property named tint with an inspector PropertyMapper and returns the id it
 * assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ViewInspectorProperties {
    public static int mapTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("tint", 2130970553);
    }
}
