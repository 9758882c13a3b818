/*
 * Returns the top-left rounded corner, position constant 0, from WindowInsets; the platform
 * returns null when the display reports none.
 */
package unnamed;

import android.view.RoundedCorner;
import android.view.WindowInsets;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RoundedCornerHelper {
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }
}
