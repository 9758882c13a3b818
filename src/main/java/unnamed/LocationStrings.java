/*
 * Holds two string resource ids for location-permission text as static fields; the private
 * constructor stops instances from being made.
 */
package unnamed;

import com.ralverex.popchillapp.R;

public final class LocationStrings {
   public static int location_permission_name_for_title = R.string.location_permission_name_for_title;
   public static int location_permission_settings_message = R.string.location_permission_settings_message;

   private LocationStrings() {
   }
}
