/*
 * Static helpers over platform APIs. One registers the thumbTextPadding int property with a
 * PropertyMapper and returns its id; the other sets a view's transition visibility.
 */
package unnamed;

import android.view.View;
import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper {
    public static int getThumbTextPadding(PropertyMapper mapper) {
        return mapper.mapInt("thumbTextPadding", 2130970517);
    }

    public static void setViewTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
