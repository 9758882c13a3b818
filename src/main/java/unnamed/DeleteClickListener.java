/*
 * Click listener that logs "delete" at verbose level and then asks the fragment to delete the
 * message it was built with; the clicked view is not read.
 */
package unnamed;

import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {
    public final ChannelMessageFragment presenter;
    public final BaseMessage3 item;

    public DeleteClickListener(ChannelMessageFragment channelMessageFragment, BaseMessage3 baseMessage3) {
        this.presenter = channelMessageFragment;
        this.item = baseMessage3;
    }

    @Override
    public final void onClick(View view) {
        SbuiLogger.logVerbose("delete");
        this.presenter.deleteMessage(this.item);
    }
}
