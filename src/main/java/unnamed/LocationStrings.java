package unnamed;

/**
 * Holds only string resource ids; the private constructor keeps it from being instantiated.
 */
public final class LocationStrings {
   public static int location_permission_name_for_title = 2132017629;
   public static int location_permission_settings_message = 2132017630;

   private LocationStrings() {
   }
}
