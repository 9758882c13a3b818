/*
 * Click handler that sends an edit of the targeted message with the input's text, including
 * mention template and users when the input supports mentions. It always returns the input view to
 * DEFAULT mode afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.sendbird.android.params.UserMessageUpdateParams;
import com.sendbird.uikit.widgets.MentionEditText;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.List;

public final class MessageUpdateClickListener implements View.OnClickListener {
    public final rg2 channelHandler;
    public final qcc inputView;

    public MessageUpdateClickListener(rg2 channelFragment, qcc clickHolder) {
        this.channelHandler = channelFragment;
        this.inputView = clickHolder;
    }

    @Override
    public final void onClick(View view) {
        rg2 channelFragment = this.channelHandler;
        qcc messageInputView = this.inputView;
        EditText editText = messageInputView.b();
        // Proceeds only with an input present whose text b79.b rejects. Otherwise the click just
        // resets the mode.
        if (editText != null && !b79.b(editText.getText())) {
            // i is the message being edited. Without it, the edit is logged and dropped.
            if (channelFragment.i != null) {
                UserMessageUpdateParams userMessageUpdateParams = new UserMessageUpdateParams(editText.getText().toString());
                // A plain EditText sends only the text, with no mention data.
                if (editText instanceof MentionEditText) {
                    MentionEditText mentionEditText = (MentionEditText) editText;
                    List<cll> mentionedUsers = mentionEditText.getMentionedUsers();
                    CharSequence mentionedTemplate = mentionEditText.getMentionedTemplate();
                    omb.b("++ mentioned template text=%s", new Object[]{mentionedTemplate});
                    userMessageUpdateParams.setMentionedMessageTemplate(mentionedTemplate.toString());
                    userMessageUpdateParams.setMentionedUsers(mentionedUsers);
                }
                // The update targets the stored message's o value.
                long messageId = channelFragment.i.o;
                gs appTheme = k2j.a_4;
                ((ha1) channelFragment.e).M(messageId, userMessageUpdateParams, new o91(channelFragment));
            } else {
                omb.a("Target message for update is missing");
            }
        }
        // Runs on every path, including when nothing was sent.
        messageInputView.h(MessageInputView.b.DEFAULT);
    }
}
