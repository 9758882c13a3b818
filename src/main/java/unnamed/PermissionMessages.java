package unnamed;

/**
 * Holds string resource ids for the permission-unavailable dialog; the class cannot be
 * instantiated.
 */
public final class PermissionMessages {
    public static int permission_not_available_message;
    public static int permission_not_available_open_settings_option;
    public static int permission_not_available_title;

    private PermissionMessages() {
    }

    static {
        permission_not_available_message = 2132017885;
        permission_not_available_open_settings_option = 2132017886;
        permission_not_available_title = 2132017887;
    }
}
