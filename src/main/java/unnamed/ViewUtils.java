package unnamed;

import android.view.View;

public final class ViewUtils {
    /**
     * Requires API level 29, where setForceDarkAllowed was added.
     */
    public static void disallowForceDark(View v) {
        v.setForceDarkAllowed(false);
    }

    /** Takes an overlay (the voice input's, in the Sendbird stand-in) back out of sight. */
    public static void reset(View v) {
        v.setVisibility(View.GONE);
    }
}
