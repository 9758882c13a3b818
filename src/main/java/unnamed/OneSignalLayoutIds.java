package unnamed;

public final class OneSignalLayoutIds {
    public static int onesignal_bgimage_notif_layout = 2131558927;

    /**
     * The private constructor means this class only holds the static id.
     */
    private OneSignalLayoutIds() {
    }
}
