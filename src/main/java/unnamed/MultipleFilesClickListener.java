/*
 * Item click handler for the images in a multi-file message. If the message was sent successfully,
 * it opens the photo viewer at the tapped position; otherwise it calls performClick on a view in
 * the message view's binding.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sendbird.uikit.activities.PhotoViewActivity;
import com.sendbird.uikit.internal.ui.messages.OtherMultipleFilesMessageView;

public final class MultipleFilesClickListener implements ItemCallback {
    public final BaseMessage3 channel;
    public final OtherMultipleFilesMessageView view;

    public MultipleFilesClickListener(BaseMessage3 baseMessage3, OtherMultipleFilesMessageView otherMultipleFilesMessageView) {
        this.channel = baseMessage3;
        this.view = otherMultipleFilesMessageView;
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        ImageFileAdapter.ImageFileInfo imageFileInfo = (ImageFileAdapter.ImageFileInfo) obj;
        int viewInit = OtherMultipleFilesMessageView.e;
        // The getClass calls throw NullPointerException for a null message, view or item before
        // any other check.
        this.channel.getClass();
        view.getClass();
        imageFileInfo.getClass();
        if (this.channel.getSendStatus() == SendStatus.SUCCEEDED) {
            OtherMultipleFilesMessageView otherMultipleFilesMessageView = this.view;
            // The index i is passed on so the viewer opens at the tapped file. The cast to
            // MultipleFilesMessage throws if the message is of another type.
            Intent intent = PhotoViewActivity.p(otherMultipleFilesMessageView.getContext(), FeedType.GROUP, (MultipleFilesMessage) this.channel, i);
            otherMultipleFilesMessageView.getContext().startActivity(intent);
            return;
        }
        this.view.getBinding().h.performClick();
    }
}
