/*
 * Holds three string resource ids for permission-unavailable messages, copied from R when the
 * class loads. The private constructor prevents instances, and because the fields are not final,
 * other code can reassign them.
 */
package unnamed;

import com.ralverex.popchillapp.R;

public final class PermissionMessages {
    public static int permission_not_available_message;
    public static int permission_not_available_open_settings_option;
    public static int permission_not_available_title;

    private PermissionMessages() {
    }

    static {
        permission_not_available_message = R.string.permission_not_available_message;
        permission_not_available_open_settings_option = R.string.permission_not_available_open_settings_option;
        permission_not_available_title = R.string.permission_not_available_title;
    }
}
