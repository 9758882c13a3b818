/*
 * Builds a display name for a chat user. A null user or an empty nickname gets a placeholder
 * string, and the signed-in user can optionally get a "you" label. Otherwise the nickname is used,
 * cut to a maximum length with an ellipsis string appended.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralverex.popchillapp.R;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.user.User;

public final class ChannelNameFormatter implements Formatter {
    public static final ChannelNameFormatter INSTANCE = new ChannelNameFormatter();

    public static String getDisplayName(Context context, User user) {
        // With Integer.MAX_VALUE the name is never shortened, and the current user is not marked.
        return getDisplayName(context, user, false, Integer.MAX_VALUE);
    }

    public static String getDisplayName(Context context, User user, boolean markCurrentUser, int maxLength) {
        String str;
        if (user == null) {
            return context.getString(R.string.chat_user_no_nickname);
        }
        if (markCurrentUser && user.data.userId != null && SendbirdChat.getCurrentUser() != null && user.data.userId.equals(SendbirdChat.getCurrentUser().data.userId)) {
            str = context.getString(R.string.chat_user_you);
        } else if (!TextUtils.isEmpty(user.data.nickname)) {
            str = user.data.nickname;
        } else {
            str = context.getString(R.string.chat_user_no_nickname);
        }
        if (str.length() <= maxLength) {
            return str;
        }
        // Example: with maxLength 5 the nickname "Moonlight" becomes "Moonl" plus the ellipsis
        // resource. A negative maxLength makes substring throw.
        return str.substring(0, maxLength) + context.getString(R.string.chat_name_ellipsis);
    }
}
