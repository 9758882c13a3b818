/*
 * Static helpers that build toasts from a context and show them.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers for the fragments.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static void showToast(int stringId, Context context) {
        // stringId must be a string resource id; the toast shows for the short duration.
        Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show();
    }

    public static StatusToast createToast(Context context) {
        return new StatusToast(context);
    }

    public static void show(Context context, StatusToast toast) {
        toast.show();
    }
}
