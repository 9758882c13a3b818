package unnamed;

import android.view.inspector.PropertyMapper;

/**
 * Registers the titleMarginEnd int property with the inspector's property mapper and returns the
 * id it assigns.
 */
public final class TitleMarginMapper {
    public static int titleMarginEnd(final PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginEnd", 2130970563);
    }
}
