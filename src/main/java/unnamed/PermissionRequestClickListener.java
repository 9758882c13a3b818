/*
 * On click, offers a list dialog with two permission choices, read content and manage media. The
 * choice is handled by a PermissionItemHandler for the screen.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.R;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final ChannelEditScreen screen;

    public PermissionRequestClickListener(ChannelEditScreen channelEditScreen) {
        this.screen = channelEditScreen;
    }

    @Override
    public final void onClick(View view) {
        DialogListItem[] items = {new DialogListItem(R.string.mon_permission_read_content), new DialogListItem(R.string.mon_permission_manage_media)};
        ChannelEditScreen channelEditScreen = this.screen;
        // getContext is null while the screen is detached, and requireContext would then throw. In
        // that case no dialog is shown.
        if (channelEditScreen.getContext() != null) {
            ChannelDialogs.showListDialog(channelEditScreen.requireContext(), items, new PermissionItemHandler(channelEditScreen), false);
        }
    }
}
