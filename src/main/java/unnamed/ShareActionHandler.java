/*
 * Handler whose captured target is cast to an attachment fragment or to a message list wrapper,
 * depending on which callback fires. onShare creates an image Uri and launches a camera intent
 * through the fragment's launcher. onItemClick forwards message clicks to the wrapper's own
 * listener when one is set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class ShareActionHandler implements ItemCallback, ShareSheet.ShareCallback {
    public final Object target;

    public ShareActionHandler(Object obj) {
        target = obj;
    }

    @Override
    public final void onShare() {
        ChannelAttachmentFragment fragment = (ChannelAttachmentFragment) target;
        if (fragment.getContext() != null) {
            // The new Uri is stored on the fragment first. If it is null, or no app resolves the
            // camera intent, nothing is launched.
            fragment.cameraUri = CameraFiles.createImageUri(fragment.getContext());

            if (fragment.cameraUri != null) {
                Intent intent = IntentHelper.cameraIntent(fragment.getContext(), fragment.cameraUri);
                if (IntentHelper.canResolve(fragment.getContext(), intent)) {
                    fragment.cameraLauncher.launch(intent);
                }
            }
        }
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        MessageListWrapper messageListWrapper = (MessageListWrapper) target;
        BaseMessage3 baseMessage3 = (BaseMessage3) obj;
        ItemCallback<BaseMessage3> itemCallback = messageListWrapper.viewState;
        if (itemCallback != null) {
            itemCallback.onItemClick(view, i, baseMessage3);
        }
    }
}
