/*
 * Registers two integer view properties with a PropertyMapper and returns the ids the mapper
 * assigns to them.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ViewAttributeIds {
    public static int getAutoSizeMaxTextSizeId(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", 2130968654);
    }

    public static int getSwitchMinWidthId(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchMinWidth", 2130970398);
    }
}
