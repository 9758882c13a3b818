package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// Returns the {@code SharedPreferences} named "com.google.firebase.messaging", taken from the
// application context when there is one.

public final class FirebaseMessagingPrefs {
  public static SharedPreferences getPreferences(Context context) {

      // Use the application context when available, otherwise fall back to the provided context.
      Context applicationContext = context.getApplicationContext();
      if (applicationContext == null) {
        applicationContext = context;
      }
      // The file is readable only by this app; both context paths open the same named file.
      return applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
  }

}
