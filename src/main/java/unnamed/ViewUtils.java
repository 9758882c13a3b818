package unnamed;

import android.view.View;

public final class ViewUtils {
    /**
     * Requires API level 29, where setForceDarkAllowed was added.
     */
    public static void disallowForceDark(View v) {
        v.setForceDarkAllowed(false);
    }
}
