/*
 * Handles a choice in a channel-edit dialog list. One item key opens the camera to capture into a
 * newly created image URI, another opens the gallery picker, and any other key does nothing.
 * Background mode is switched off before either path. Any exception is logged and shown to the
 * user as an error message.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ItemClickHandler implements ItemCallback {
    public ItemClickHandler(ChannelEditScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(View anchor, int n, Object item) {
        ChannelEditScreen channelEditFragment = owner;
        DialogListItem dialogListItem = (DialogListItem) item;

        try {
            int i2 = dialogListItem.key;
            ChatSdk.setBackgroundMode(false);
            if (i2 == 2132018026) {

                // The camera path needs the permission check to pass and a non-null URI. The URI
                // is stored on the screen as mediaUri before the intent is built from it.
                if (channelEditFragment.checkPermission() && (channelEditFragment.mediaUri =
                    MediaFiles.createImageUri(channelEditFragment.requireContext())) != null) {
                    Activity k1 = channelEditFragment.requireActivity();

                    Uri u1 = channelEditFragment.mediaUri;
                    Intent q1 = MediaIntents.cameraIntent(k1, u1);
                    boolean canHandle = MediaIntents.canResolve(channelEditFragment.requireContext(), q1);
                    // The camera is launched only when some activity can resolve the intent.
                    // Otherwise the click has no visible effect.
                    if (canHandle) {
                        channelEditFragment.cameraLauncher.launch(q1);
                    }
                }
            } else if (i2 == 2132018027) {
                Intent intent2 = MediaIntents.galleryIntent();
                channelEditFragment.galleryLauncher.launch(intent2);
            }
        } catch (Exception e) {
            SbuiLogger.logErrorTrace(e);
            channelEditFragment.showError(2132018081);
        }
    }

    public final ChannelEditScreen owner;
}
