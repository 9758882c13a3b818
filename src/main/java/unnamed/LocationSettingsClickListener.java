/*
 * Dialog button handler that opens the system location source settings screen from the stored chat
 * channel fragment, whatever button index was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.ralverex.popchillapp.chat.channel.ChatChannelFragment;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final ChatChannelFragment fragment;

    public LocationSettingsClickListener(ChatChannelFragment chatChannelFragment) {
        this.fragment = chatChannelFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // This action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS. Starting
        // through the fragment requires it to be attached to a host.
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        this.fragment.startActivity(intent);
    }
}
