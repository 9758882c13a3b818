/*
 * Static helpers that register object properties named backgroundTintMode and track on a
 * PropertyMapper and return the ids it assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ViewPropertyMappers2 {
    public static int mapBackgroundTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("backgroundTintMode", 2130968672);
    }

    public static int mapTrack(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("track", 2130970586);
    }
}
