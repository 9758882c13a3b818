/*
 * Action-item click handler for the operator list. When the fragment still has a context, it shows
 * a one-entry list dialog titled with the user's name, and the chosen entry goes to
 * OperatorDialogItemListener with the fragment and the user.
 */
package unnamed;

import android.view.View;

public final class OperatorActionListener implements ItemCallback {
    public final OperatorListFragment fragment;

    public OperatorActionListener(OperatorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionItemClicked2(View view, int position, Object item) {
        User2 user = (User2) item;
        OperatorListFragment f = this.fragment;

        if(f.getContext() != null) {
            SbuiLogger.logDebug(">> OperatorListFragment::onActionItemClicked()");
            DialogListItem[] options = {new DialogListItem(2132018167)};
            ChannelDialogs.showListDialog(f.getContext(), user.data.name, options, new OperatorDialogItemListener(f, user));
        }
    }
}
