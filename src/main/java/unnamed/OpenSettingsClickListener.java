/*
 * On any dialog click, builds an intent for this app's details page in system settings. It
 * launches the intent through the fragment's settingsLauncher, bundled with the key and callback.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener
{
    public final PermissionRequestFragment fragment;
    public final String key;
    public final PermissionRequestFragment.ShareCallback callback;

    public OpenSettingsClickListener(final PermissionRequestFragment fragment, final String key, final PermissionRequestFragment.ShareCallback callback) {
        this.fragment = fragment;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The constructor already set this action, and setAction replaces it with the same string.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        final PermissionRequestFragment fragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached. The
        // package name comes from that context, so the URI names this app.
        intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
        // FLAG_ACTIVITY_NO_HISTORY and FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        intent.addFlags(1073741824);
        intent.addFlags(8388608);
        // The key and callback are packed with the intent into one SettingsRequest for the
        // launcher.
        fragment.settingsLauncher.launch(new PermissionRequestFragment.SettingsRequest(intent, this.key, this.callback));
    }
}
