/*
 * Exposes the resource id of the OneSignal background-image notification layout; the class cannot
 * be instantiated.
 */
package unnamed;

import com.ralverex.popchillapp.R;

public final class OneSignalLayoutIds {
    public static int onesignal_bgimage_notif_layout = R.layout.onesignal_bgimage_notif_layout;

    private OneSignalLayoutIds() {
    }
}
