/*
 * Registers two inspectable view properties with a PropertyMapper and returns the id that each
 * mapping call gives back. Button tint mode is mapped as an object and max width as an int.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ViewPropertyMappers {
    public static int mapButtonTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("buttonTintMode", 2130968772);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }
}
