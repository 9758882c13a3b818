/*
 * Dialog button handler that opens the system application-details settings screen for the package
 * of the host fragment's activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
   public final VideoPickerFragment host;

   public AppSettingsClickListener(VideoPickerFragment host) {
      super();
      this.host = host;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      // NEW_TASK lets the settings screen start as a task of its own.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      Fragment fragment = this.host;
      // requireActivity throws if the fragment is not attached to an activity.
      intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
      fragment.startActivity(intent);
   }
}
