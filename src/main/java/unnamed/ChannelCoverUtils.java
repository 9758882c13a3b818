/*
 * Fills chat channel cover views and builds display strings for channels and typing users from
 * Sendbird channel data. loadCover chooses among a built-in broadcast icon, a set of member
 * avatars from getCoverUrls, and the channel's own cover URL. getChannelName and
 * buildMemberSummary fall back to string resources when names or users are missing. The current
 * user, read from SendbirdChat, is left out of both the avatar list and the name list. Cover
 * loading and URL gathering pass any Throwable through rethrow, so it leaves unwrapped.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.ralverex.popchillapp.R;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ChannelCoverUtils {
    public static void loadCover(ChannelCoverView coverView, BaseChannel channel) {
        try {
            // Group channels take the avatar or icon route; every other channel type falls to the
            // single-image branch at the end.
            if (channel instanceof GroupChannel) {
                GroupChannel groupChannel = (GroupChannel) channel;
                // A broadcast channel with no cover, or with a cover under the fixed URL prefix,
                // shows the broadcast icon; a broadcast channel with any other cover goes on to
                // getCoverUrls like a normal group.
                if (groupChannel.isBroadcast) {
                    channel.ensureNotFeed();
                    if (StringUtils.isNullOrEmpty(channel.coverUrl)) {
                        // The icon is drawn into the first ImageView in the list that
                        // coverView.b(1) returns.
                        ImageView img = (ImageView) coverView.b(1).get(0);
                        AppTheme res = ResourceHolder.instance;
                        img.setImageDrawable(DrawableCompat.getDrawable(
                            coverView.getContext(), R.color.chat_broadcast_cover_background, R.drawable.chat_ic_broadcast, R.color.chat_broadcast_cover_tint));
                        return;
                    }
                    channel.ensureNotFeed();
                    if (channel.coverUrl.contains("https://static.sendbird.com/sample/cover/cover_")) {
                        ImageView img = (ImageView) coverView.b(1).get(0);
                        AppTheme res = ResourceHolder.instance;
                        img.setImageDrawable(DrawableCompat.getDrawable(
                            coverView.getContext(), R.color.chat_broadcast_cover_background, R.drawable.chat_ic_broadcast, R.color.chat_broadcast_cover_tint));
                        return;
                    }
                }
                // This may show one custom cover or up to four member avatars, as getCoverUrls
                // decides.
                coverView.d(getCoverUrls(groupChannel));
                return;
            }
            channel.ensureNotFeed();
            String channelCoverUrl = channel.coverUrl;
            coverView.getClass();
            channelCoverUrl.getClass();
            // Non-group channels always show their own coverUrl in one image; getClass on both
            // values throws NullPointerException first if either is null.
            coverView.c((ImageView) coverView.b(1).get(0), channelCoverUrl);

        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Only values strictly above 1000 are shortened: 2500 gives "2.5K", while 1000 stays "1000"
     * and negatives stay plain. Locale.US keeps a dot as the decimal mark whatever the device
     * locale.
     */
    public static String formatCount(int num) {
        String raw = String.valueOf(num);
        if (num > 1000) {
            float val = (float) num;
            return String.format(Locale.US, "%.1fK", val / 1000.0f);
        }
        return raw;
    }

    public static ArrayList getCoverUrls(GroupChannel groupChannel) {
        try {
            ArrayList<String> urls = new ArrayList<>();
            groupChannel.ensureNotFeed();
            // A non-empty cover outside the fixed prefix wins outright and returns a one-element
            // list with no member avatars.
            if (!StringUtils.isNullOrEmpty(groupChannel.coverUrl)) {
                groupChannel.ensureNotFeed();
                if (!groupChannel.coverUrl.contains("https://static.sendbird.com/sample/cover/cover_")) {
                    groupChannel.ensureNotFeed();
                    urls.add(groupChannel.coverUrl);
                    return urls;
                }
            }
            // With no logged-in user the id is empty, so members are compared against an empty id.
            String currentUserId = SendbirdChat.getCurrentUser() != null
                ? SendbirdChat.getCurrentUser().data.userId
                : "";
            List<Member> members = groupChannel.getMembers();
            int i = 0;
            // Collects profile URLs in member order, skipping the current user and stopping once
            // four are held; members [me, A, B, C, D, E] give [A, B, C, D].
            while (true) {
                if (i >= members.size()) {
                    break;
                }
                if (urls.size() < 4) {
                    User user = (User) members.get(i);
                    if (!user.data.userId.equals(currentUserId)) {
                        urls.add(user.getUrl());
                    }
                    i++;
                } else {
                    break;
                }
            }
            return urls;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String getChannelName(Context context, GroupChannel groupChannel) {
        String channelName = groupChannel.name;
        // A name equal to "Group Channel" counts as unset, just like null or empty, and leads to
        // the member-based name.
        if (!StringUtils.isNullOrEmpty(channelName) && !channelName.equals("Group Channel")) {
            return channelName;
        }
        List<Member> members = groupChannel.getMembers();
        if (members.size() >= 2 && SendbirdChat.getCurrentUser() != null) {
            StringBuilder sb = new StringBuilder();
            int savedSize = 0;
            Iterator iterator = members.iterator();

            // With exactly two members the result is the other member's nickname; names are only
            // joined if neither member is the current user.
            if (members.size() == 2) {
                while (iterator.hasNext()) {
                    User member = (User) iterator.next();
                    if (member.data.userId.equals(SendbirdChat.getCurrentUser().data.userId)) {
                        continue;
                    }
                    String nick = member.data.nickname;
                    sb.append(", ");
                    if (StringUtils.isNullOrEmpty(nick)) {
                        nick = context.getString(R.string.chat_user_no_nickname);
                    }
                    sb.append(nick);
                }
                // delete(0, 2) strips the leading ", " added before the first name; if nothing was
                // appended the builder is empty and the result is an empty string.
                return sb.delete(0, 2).toString();
            }
            while (iterator.hasNext()) {
                User member = (User) iterator.next();
                User currentUser = SendbirdChat.getCurrentUser();
                if (member.data.userId.equals(currentUser.data.userId)) {
                    continue;
                }
                // savedSize counts appended names, so with fifteen other members only the first
                // ten in iteration order appear.
                savedSize += 1;
                String nick = member.data.nickname;
                sb.append(", ");
                if (StringUtils.isNullOrEmpty(nick)) {
                    nick = context.getString(R.string.chat_user_no_nickname);
                }
                sb.append(nick);

                if (savedSize >= 10) {
                    break;
                }
            }
            return sb.delete(0, 2).toString();
        }
        // Channels with fewer than two members, or calls made with no logged-in user, get the
        // no-members string.
        return context.getString(R.string.chat_channel_no_members);
    }

    public static String buildMemberSummary(Context context, List<? extends User> users) {
        // Zero users and three or more both produce the generic several-users string; only one or
        // two users get their names formatted in.
        if (users.size() == 1) {
            Object[] args = new Object[1];
            args[0] = ChannelNameFormatter.getDisplayName(context, users.get(0), false, Integer.MAX_VALUE);
            return String.format(context.getString(R.string.chat_typing_one), args);
        }
        if (users.size() == 2) {
            Object[] args = new Object[2];
            args[0] = ChannelNameFormatter.getDisplayName(context, users.get(0), false, Integer.MAX_VALUE);
            args[1] = ChannelNameFormatter.getDisplayName(context, users.get(1), false, Integer.MAX_VALUE);
            return String.format(context.getString(R.string.chat_typing_two), args);
        }
        return context.getString(R.string.chat_typing_several);
    }

    // Rethrows any Throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original exception object is thrown as
        // is; the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
