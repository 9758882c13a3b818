/*
 * Bridges two callback interfaces onto one stored target. onMessage treats target as a chat
 * fragment and either shows a two-item list dialog or hands the message to its view model;
 * onSuccess uses variant to choose between passing a Boolean to RemoteConfigManager.b and invoking
 * target as a lambda.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class ResultCallback2 implements MessageCallback, OnSuccessListener {
    public final int variant;
    public final Object target;

    public ResultCallback2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public void onMessage(ChatMessage chatMessage, ValidationResult validationResult) {
        ChatFragment fragment = (ChatFragment) this.target;
        // Messages carrying extraData get a choice dialog instead of direct processing; the
        // validation result is only passed on in the other path.
        if (chatMessage.extraData != null) {
            DialogListItem[] dialogListItemArr = {new DialogListItem(2132018106), new DialogListItem(2132018107, null)};
            DialogFactory.showListDialog(fragment.requireContext(), dialogListItemArr, new ChatMessageActionListener(fragment, chatMessage), false);
            return;
        }
        ((ChatViewModel) fragment.viewModel).processMessage(chatMessage, validationResult, null);
    }

    @Override
    public void onSuccess(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        // Only variant 1 goes to RemoteConfigManager; every other value, 0 included, takes the
        // default branch.
        switch (i) {
            case 1:
                RemoteConfigManager.b((RemoteConfigManager) obj2, (Boolean) obj);
                return;
            default:
                ((SectionOrScannerLambda) obj2).invoke(obj);
                return;
        }
    }
}
