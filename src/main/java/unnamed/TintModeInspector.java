/*
 * Registers the drawableTintMode and trackTintMode properties with a view inspector PropertyMapper
 * and returns the ids the mapper assigns to them.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class TintModeInspector {
    public static int mapDrawableTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("drawableTintMode", 2130969091);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTintMode", 2130970599);
    }
}
