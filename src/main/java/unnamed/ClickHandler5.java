/*
 * Click listener shared by two screens and chosen by kind. Kind 0 reports a comment action for a
 * feed item to the view holder's callback, passing the footer's product number, or null when the
 * item has no footer. Any other kind finishes editing a chat message: if the input has text and a
 * target message is set, it builds update params, adds mention data when the input is a
 * MentionEditText, and asks the view model to update that message. In every non-zero case the
 * input then returns to default mode.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.ralverex.popchillapp.data.models.feed.Content;
import com.ralverex.popchillapp.data.models.feed.Footer;
import com.sendbird.android.params.UserMessageUpdateParams;
import com.sendbird.uikit.widgets.MentionEditText;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.List;

public final class ClickHandler5 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object content;

    @Override
    public void onClick(View it) {
        switch (this.kind) {
            case 0: {
                FeedAdapter.ItemFeedLikeCommentViewHolder holder = (FeedAdapter.ItemFeedLikeCommentViewHolder)this.owner;
                Content item = (Content)this.content;
                FeedActionType action = FeedActionType.COMMENT;
                Footer footer2 = item.getFooter();
                Long productNo = footer2 != null ? Long.valueOf(footer2.getProductNo()) : null;
                holder.onActionClick.invoke((Object)action, (Object)productNo, null);
                return;
            }
        }
        // Reached for every kind except 0, since the switch has no other case.
        MessageThreadFragment fragment = (MessageThreadFragment)this.owner;
        ClickHolder inputView = (ClickHolder)this.content;
        EditText editText = inputView.getInputEditText();
        if (editText != null) {
            if (!SizeKt.isEmpty(editText.getText())) {
                if (fragment.targetMessage != null) {
                    UserMessageUpdateParams userMessageUpdateParams = new UserMessageUpdateParams(editText.getText().toString());
                    // The mention template and users are attached only when the input supports
                    // mentions; a plain EditText sends its text alone.
                    if (editText instanceof MentionEditText) {
                        MentionEditText mentionEditText = (MentionEditText) editText;
                        List<User2> list = mentionEditText.getMentionedUsers();
                        CharSequence template = mentionEditText.getMentionedTemplate();
                        SbuiLogger.logDebugFormat("++ mentioned template text=%s", new Object[]{template});
                        userMessageUpdateParams.setMentionedMessageTemplate(template.toString());
                        userMessageUpdateParams.setMentionedUsers(list);
                    }
                    long messageId = fragment.targetMessage.messageId;
                    UIKitCore uiKitCore = ResourceHolder.theme;
                    ((ChannelViewModel)fragment.viewModel).updateUserMessage(messageId, userMessageUpdateParams, new UpdateMessageHandler(fragment));
                } else {
                    SbuiLogger.logDebug("Target message for update is missing");
                }
            }
        }
        // Runs even when the text is empty or no target message is set, so the input always leaves
        // edit mode after the click.
        inputView.setInputMode(MessageInputView.Mode.DEFAULT);
    }

    public ClickHandler5(int kind, Object object, Object object2) {
        this.kind = kind;
        this.owner = object;
        this.content = object2;
    }
}
