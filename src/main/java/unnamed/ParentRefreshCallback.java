/*
 * Result callback for a parent message refresh: it logs whether the owner was updated and any
 * error, republishes the parent message after an update, and then completes the owner's callback.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;

public final class ParentRefreshCallback implements ResultHandler2 {
    public final ParentMessageRefresh owner;

    public ParentRefreshCallback(ParentMessageRefresh owner) {
        this.owner = owner;
    }

    @Override // unnamed.ResultHandler2
    public final void onResult(ArrayList list, SendbirdException sendbirdException) {
        // Without an exception the log shows the text "no error" in place of a message.
        Object[] logArgs = new Object[2];
        logArgs[0] = Boolean.valueOf(this.owner.isUpdated);
        logArgs[1] = sendbirdException != null ? sendbirdException.getMessage() : "no error";
        SbuiLogger.logDebugFormat("++ refreshParentMessage isUpdated=%s, error message=%s", logArgs);
        // What gets published is the view model's parentMessage, not the list passed to this
        // method.
        if (this.owner.isUpdated) {
            MessageThreadViewModel messageThreadViewModel = this.owner.viewModel;
            messageThreadViewModel.messagesLiveData.postValue(messageThreadViewModel.parentMessage);
        }
        // An update counts as success: the error is passed on only when nothing was updated, so an
        // error after an update still completes with null.
        this.owner.callback.onComplete(this.owner.isUpdated ? null : sendbirdException);
    }

    @Override // unnamed.ResultHandler2
    public final void onMessagesResult(List<BaseMessage3> list, SendbirdException sendbirdException) {
    }
}
