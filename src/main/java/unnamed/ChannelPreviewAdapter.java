/*
 * Shows chat channels as rows of a RecyclerView. createViewHolder inflates a themed ChannelPreview
 * row and wraps it in ChannelPreviewViewHolder, whose constructor fixes the row's typing, receipt
 * and mention features from the shared ChannelListUiParams. onBindViewHolder then hands the
 * ChatChannel at that position in items to bind and attaches fresh click and long-click actions.
 * bind sets the visibility of every indicator on each call, so a recycled row is redrawn from the
 * new channel. ChannelInfo is a separate value snapshot of a channel, whose equality and hash
 * include typing members and receipt counts only when the settings turn those features on.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.internal.ui.channels.ChannelPreview;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChannelPreviewAdapter extends RecyclerAdapter {
    public final ChannelListUiParams settings;
    /**
     * Backing list for getItemCount and onBindViewHolder; each element is cast to ChatChannel when
     * bound, so an element of any other type fails only at bind time.
     */
    public final ArrayList items = new ArrayList<>();
    public ArrayList filteredItems = new ArrayList<>();


    public ChannelClickListener selectionListener = null;
    public ChannelLongClickListener longPressListener;



    /**
     * 채팅방 목록을 보여주는 {@code ChannelPreviewAdapter}을 생성.
     */
    public ChannelPreviewAdapter(ChannelListUiParams params) {
        super();
        this.longPressListener = longPressListener;
        this.settings = params;
    }


    /**
     * {@code ChannelPreviewViewHolder}을 생성하고 Theme을 설정함.
     * @param parent 부모의 {@link ViewGroup} 참조
     * @return {@link BaseViewHolder}
     */
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Resolves a theme attribute to a style resource id, then inflates the row through a
        // ThemedContext built from it so the row takes that style; attachToRoot is false because
        // RecyclerView adds the view itself.
        TypedValue typedValue = new TypedValue();
        parent.getContext().getTheme().resolveAttribute(2130969856, typedValue, true);
        Context context = parent.getContext();
        int resourceId = typedValue.resourceId;
        View rootView = LayoutInflater.from(new ThemedContext(context, resourceId)).inflate(2131558951, parent, false);
        // A null root goes to Assertions.fail with the name rootView; the null return after it is
        // reached only if that call returns normally.
        if (rootView != null) {
            ChannelPreview preview = (ChannelPreview) rootView;
            // The same ChannelPreview serves as both the binding's root and its preview view.
            ChannelPreviewBinding binding = new ChannelPreviewBinding(preview, preview);

            ChannelListUiParams params = settings;

            return new ChannelPreviewViewHolder(binding, params);
        }
        Assertions.fail("rootView");
        return null;
    }

    @Override
    public final int getItemCount() {
        // The row count comes from items only.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // The holder is cast to BaseViewHolder and the element to ChatChannel; holders made by
        // onCreateViewHolder always pass the first cast.
        viewHolder.bind((ChatChannel) items.get(position));
        // New click and long-click actions are created on every bind, each holding this adapter
        // and the holder, and they replace the actions from the row's previous binding.
        viewHolder.itemView.setOnClickListener(new ChannelItemClickAction(this, viewHolder));
        viewHolder.itemView.setOnLongClickListener(new ChannelItemLongClickAction(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row, since viewType is not read.
        return createViewHolder(parent);
    }

    /**
     * 채팅방을 ViewBinding하는 {@code ChannelPreviewViewHolder}
     */
    public static final class ChannelPreviewViewHolder extends BaseViewHolder {
        public final ChannelPreviewBinding binding;

        /**
         * Constructor
         * @param channelPreviewBinding ViewBinding
         * @param settings {@link ChannelListUiParams}
         */
        public ChannelPreviewViewHolder(ChannelPreviewBinding channelPreviewBinding, ChannelListUiParams settings) {
            super(channelPreviewBinding.rootView);
            binding = channelPreviewBinding;
            ChannelPreview preview = channelPreviewBinding.channelPreview;
            // These switches are set once, when the holder is created; changing settings
            // afterwards does not reach holders already made. Unread mention use comes from the
            // global chat config, not from settings.
            preview.setUseTypingIndicator(settings.enableTypingIndicator);
            preview.setUseMessageReceiptStatus(settings.enableMessageReceiptStatus);
            preview.setUseUnreadMentionCount(ChatConfigProvider.config.isUnreadMentionCountEnabled());
        }

        /**
         * ChatChannel에 대한 정보들을 보여줌. (채널 이름, 채널 프로필, 잠금 및 브로드캐스트 여부 등)
         * @param item {@link ChatChannel} 객체
         */
        @Override
        public final void bind(Object item) {
            try {
                ChatChannel channel = (ChatChannel) item;
                ChannelPreview view = binding.channelPreview;

                TextView mentionCount    = view.f;
                TextView memberCountView = view.c;
                ImageView broadCastIcon  = view.i;
                ImageView frozenIcon     = view.j;
                TextView unreadCount     = view.g;
                ImageView receiptStatus  = view.k;

                ChatChannel groupChannel = channel;

                Context context = view.getContext();

                // The last valid message, possibly null; it supplies the timestamp and the receipt
                // state below, while the last-message text fetches it again.
                BaseMessage3 lastMessage = groupChannel.getValidLastMessage();
                int unreadMessages  = groupChannel.unreadMessageCount;
                int unreadMentionCount = groupChannel.unreadMentionCount;
                ImageView disableNotification = view.h;

                // The muted icon shows only when push triggers are OFF; its tinted drawable is set
                // on every bind either way.
                boolean isMuted = groupChannel.pushTriggerOption == ChatChannel.PushTriggerOption.OFF;
                disableNotification.setVisibility(isMuted ? View.VISIBLE : View.GONE);
                ThemeColors themeColors = ResourceHolder.themeColors;
                disableNotification.setImageDrawable(DrawableTints.getTintedDrawable(context, 2131231366, 2131100520));

                TextView nameView = view.b;
                String channelName;
                // Notification channels show their raw name, which must not be null here, with a
                // string resource as fallback when it is empty; other channels get their name from
                // ChannelCoverUtils.
                if (groupChannel.isChatNotification) {
                    channelName = groupChannel.name;
                    if (channelName.length() == 0) {
                        channelName = context.getString(2132018018);
                    }
                } else {
                    channelName = ChannelCoverUtils.getChannelName(context, groupChannel);
                }
                nameView.setText(channelName);
                // Counts above 99 show a fixed string resource instead of the number: 150 shows
                // that resource, 42 shows "42", and 0 hides the badge.
                unreadCount.setText((unreadMessages > 99 ? context.getString(2132018019) : String.valueOf(unreadMessages)));
                unreadCount.setVisibility((unreadMessages > 0 ? View.VISIBLE : View.GONE));
                unreadCount.setBackgroundResource(2131231577);
                // checkState is called before each read of frozen, here and again below.
                groupChannel.checkState();
                frozenIcon.setVisibility((groupChannel.frozen ? View.VISIBLE : View.GONE));

                broadCastIcon.setVisibility((groupChannel.isBroadcast ? View.VISIBLE : View.GONE));
                ChannelCoverUtils.loadCover(view.a, groupChannel);
                // The broadcast and frozen icons get their tinted drawable only when shown; a
                // hidden icon keeps whatever drawable it had.
                if (groupChannel.isBroadcast) {
                    ColorStateList colorStateList = ContextCompatHelper.getColorStateList(2131100620, context);

                    broadCastIcon.setImageDrawable(DrawableTints.getTintedDrawableWithList(context, 2131231334, colorStateList));

                }
                groupChannel.checkState();
                if (groupChannel.frozen) {
                    ColorStateList colorStateList = ContextCompatHelper.getColorStateList(2131100557, context);

                    frozenIcon.setImageDrawable(DrawableTints.getTintedDrawableWithList(context, 2131231354, colorStateList));


                }

                // The member count shows only above two members: a 2-member channel hides it, a
                // 3-member channel shows the formatted count. The text is set even when hidden.
                memberCountView.setVisibility((groupChannel.memberCount > 2 ? View.VISIBLE : View.GONE));
                memberCountView.setText((ChannelCoverUtils.formatCount(groupChannel.memberCount)));

                // The timestamp falls back to the channel's creation time when there is no valid
                // last message.
                long createdAt = lastMessage != null ? lastMessage.createdAt : groupChannel.createdAt;
                view.d_3.setText(DateTimeUtils.formatSmartDate(context, createdAt));

                // Last message line: typing users if any, otherwise the last message text
                TextView lastMessageView = view.e;
                boolean useTypingIndicator = view.m;
                ValueRef messageText = new ValueRef<>();
                // Starts empty so that a last message of another type, or none at all, clears the
                // text left from a previous binding.
                messageText.value = "";
                ArrayList typingUsers;
                // The typing line wins only when the preview's typing flag is on and at least one
                // user is typing; short-circuiting skips getTypingUsers when the flag is off.
                if (useTypingIndicator && !(typingUsers = groupChannel.getTypingUsers()).isEmpty()) {
                    String typingText = ChannelCoverUtils.getTypingText(lastMessageView.getContext(), typingUsers);
                    messageText.value = typingText;
                    lastMessageView.setText(typingText);
                } else {
                    BaseMessage3 message = groupChannel.getValidLastMessage();
                    if (message != null) {
                        // Admin and user messages share the two-line, end-ellipsized layout.
                        if (message instanceof AdminChatMessage ? true : message instanceof UserChatMessage) {
                            lastMessageView.setMaxLines(2);
                            lastMessageView.setEllipsize(TextUtils.TruncateAt.END);
                            CharSequence text = MessageTextUtils.getDisplayText(message);
                            ChatConfig config = ChatConfigProvider.config;
                            Boolean formattingOverride = config.textFormattingOverride;
                            // A non-null override wins over the config default; e.g. an override
                            // of false turns formatting off even when textFormattingEnabled is
                            // true.
                            if (formattingOverride != null ? formattingOverride.booleanValue() : config.textFormattingEnabled) {
                                // Both formats are always put in the list, so both contains checks
                                // pass and bold is applied before links on a new
                                // SpannableStringBuilder of the text.
                                TextFormat[] formats = new TextFormat[2];
                                TextFormat linkFormat = TextFormat.LINK;
                                TextFormat boldFormat = formats[0] = TextFormat.BOLD;
                                formats[1] = linkFormat;
                                List formatList = CollectionUtils.listOf(formats);
                                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                                if (formatList.contains(boldFormat)) {
                                    TextFormatter.applyBold(builder);
                                }
                                if (formatList.contains(linkFormat)) {
                                    TextFormatter.applyLinks(builder);
                                }
                                text = builder;
                            }
                            messageText.value = text;
                        } else if (message instanceof AttachmentMessage) {
                            // Attachments get one line with the middle ellipsized, so both ends of
                            // the description stay visible.
                            lastMessageView.setMaxLines(1);
                            lastMessageView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                            AttachmentMessage attachment = (AttachmentMessage) message;
                            Context messageContext = lastMessageView.getContext();
                            messageText.value = MessageTextUtils.getFileDescription(attachment, messageContext);
                        }
                    }
                    lastMessageView.setText((CharSequence) messageText.value);
                }

                // Visibility starts from the preview's receipt flag; the block below narrows it to
                // the sender's own messages outside super channels.
                receiptStatus.setVisibility((view.n ? View.VISIBLE : View.GONE));
                if (view.n && lastMessage != null) {
                    if (MessageUtilsKt.isOwnMessage(lastMessage) && !groupChannel.isSuper) {
                        receiptStatus.setVisibility(View.VISIBLE);
                        int unRead = groupChannel.countUnread(lastMessage);
                        int unDelivered = groupChannel.countUndelivered(lastMessage);
                        // No member left unread gives the read icon; otherwise no member left
                        // undelivered gives the same icon in another tint; otherwise a different
                        // icon. E.g. unRead 3 and unDelivered 0 take the second branch.
                        if (unRead == 0) {
                            // 읽은상태
                            receiptStatus.setImageDrawable(DrawableTints.getTintedDrawable(view.getContext(), 2131231347, 2131100620));

                        } else if (unDelivered == 0) {
                            receiptStatus.setImageDrawable(DrawableTints.getTintedDrawable(view.getContext(), 2131231347, 2131100520));
                        } else {
                            receiptStatus.setImageDrawable(DrawableTints.getTintedDrawable(view.getContext(), 2131231346, 2131100520));
                        }

                    } else {
                        receiptStatus.setVisibility(View.GONE);
                    }

                }
                // With the mention flag on, the badge shows just "@" rather than a count, and only
                // while there is an unread mention; the early return skips the hide below.
                if (view.o) {
                    mentionCount.setText("@");
                    mentionCount.setVisibility((unreadMentionCount > 0 ? View.VISIBLE : View.GONE));
                    return;
                }
                mentionCount.setVisibility(View.GONE);
            } catch (Throwable thrown) {
                // Any throwable, checked or not, is rethrown unchanged instead of being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown as is and the method
            // never returns; the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }

    }


    // 채팅방 정보를 저장하는 클래스 (ChannelInfo)
    public static final class ChannelInfo {
        /**
         * Stays an empty list unless settings enable the typing indicator.
         */
        public ArrayList typingMembers = new ArrayList<>();
        public final String channelUrl;
        public final long createdAt;
        public final int memberCount;
        public final BaseMessage3 lastMessage;
        public final String channelName;
        public final String coverImageUrl;
        public final ChatChannel.PushTriggerOption pushTriggerOption;
        public final int unreadMessageCount;
        public final int unreadMentionCount;
        public final int coverImageHash;
        public final boolean isFrozen;
        public final ChannelListUiParams settings;
        /**
         * Both counts stay 0 unless receipt status is enabled and a valid last message exists.
         */
        public int unReadMemberCount;
        public int unDeliveredMemberCount;

        public ChannelInfo(ChatChannel channel, ChannelListUiParams settings) {
            try {
                this.channelUrl = channel.url;
                this.createdAt = channel.createdAt;
                this.memberCount = channel.memberCount;
                this.lastMessage = channel.getValidLastMessage();
                this.channelName = channel.name;
                channel.checkState();
                this.coverImageUrl = channel.coverUrl;
                this.pushTriggerOption = channel.pushTriggerOption;
                this.unreadMessageCount = channel.unreadMessageCount;
                this.unreadMentionCount = channel.unreadMentionCount;
                // The cover URLs are joined and hashed as one string, so ["ab","c"] and ["a","bc"]
                // give the same value; every element must be a String for the loop's cast.
                ArrayList coverUrls = ChannelCoverUtils.getCoverUrls(channel);
                StringBuilder builder = new StringBuilder();
                for (String url : (ArrayList<String>) coverUrls) {
                    builder.append(url);
                }
                this.coverImageHash = builder.toString().hashCode();
                channel.checkState();
                this.isFrozen = channel.frozen;
                this.settings = settings;

                if (settings.enableTypingIndicator) {
                    this.typingMembers = channel.getTypingUsers();
                }

                if (settings.enableMessageReceiptStatus && channel.getValidLastMessage() != null) {
                    this.unReadMemberCount = channel.countUnread(channel.getValidLastMessage());
                    this.unDeliveredMemberCount = channel.countUndelivered(channel.getValidLastMessage());
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final boolean equals(Object o) {
            // Only an object of exactly this class can be equal. Primitive fields are compared
            // first, then the receipt counts when this instance's settings enable them, then URL,
            // last message, name, cover URL and push option.
            if (this != o) {
                if (o != null) {
                    Class otherClass = o.getClass();
                    if (ChannelInfo.class == otherClass) {
                        ChannelInfo other = (ChannelInfo) o;
                        BaseMessage3 otherMessage = other.lastMessage;
                        if (createdAt == other.createdAt && this.memberCount == other.memberCount
                                && coverImageHash == other.coverImageHash && unreadMessageCount == other.unreadMessageCount
                                && unreadMentionCount == other.unreadMentionCount && isFrozen == other.isFrozen) {
                            ChannelListUiParams params = this.settings;
                            if ((!params.enableMessageReceiptStatus || unReadMemberCount == other.unReadMemberCount
                                    && unDeliveredMemberCount == other.unDeliveredMemberCount) && channelUrl.equals(other.channelUrl)) {
                                BaseMessage3 message = this.lastMessage;
                                // Beyond Objects.equals, a user message must have equal text and a
                                // file message an equal file URL; other message types, or a null
                                // on either side, skip this extra check.
                                if (Objects.equals(message, otherMessage) && channelName.equals(other.channelName)
                                        && Objects.equals(coverImageUrl, other.coverImageUrl) && pushTriggerOption == other.pushTriggerOption
                                        && (message == null || otherMessage == null || (message instanceof UserChatMessage
                                        ? message.getMessageText().equals(otherMessage.getMessageText())
                                        : !(message instanceof FileChatMessage)
                                        || ((FileChatMessage) message).getFileUrl().equals(((FileChatMessage) otherMessage).getFileUrl())))) {
                                    // Typing members decide the result only when the typing
                                    // indicator is on.
                                    if (params.enableTypingIndicator) {
                                        return typingMembers.equals(other.typingMembers);
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Mixes the fields in order with multiplier 31; createdAt is folded by XORing its high
            // and low 32 bits. Typing members and receipt counts enter only when their settings
            // are on, as in equals.
            int result = channelUrl.hashCode() * 31;
            long created = createdAt;
            int withMemberCount = ((result + (int) (created ^ created >>> 32)) * 31 + memberCount) * 31;
            BaseMessage3 message = this.lastMessage;
            int withName = HashHelper.combine((withMemberCount + (message != null ? message.hashCode() : 0)) * 31, 31, channelName);
            String coverUrl = this.coverImageUrl;
            int withCover = ((withName + (coverUrl != null ? coverUrl.hashCode() : 0)) * 31 + coverImageHash) * 31;
            ChatChannel.PushTriggerOption option = this.pushTriggerOption;
            int hash = (((withCover + (option != null ? option.hashCode() : 0)) * 31 + this.unreadMessageCount) * 31
                    + unreadMentionCount) * 31 + (isFrozen ? 1 : 0);
            ChannelListUiParams params = this.settings;
            if (params.enableTypingIndicator) {
                hash = hash * 31 + typingMembers.hashCode();
            }
            return params.enableMessageReceiptStatus ? (hash * 31 + unReadMemberCount) * 31 + unDeliveredMemberCount : hash;
        }

        @Override
        public final String toString() {
            // Lists every field except settings.
            return new StringBuilder("ChannelInfo{channelUrl='").append(channelUrl).append("', createdAt=").append(createdAt)
                    .append(", memberCount=").append(memberCount).append(", lastMessage=").append(lastMessage).append(", channelName='")
                    .append(channelName).append("', coverImageUrl='").append(coverImageUrl).append("', coverImageHash=").append(coverImageHash)
                    .append(", pushTriggerOption=").append(pushTriggerOption).append(", unreadMessageCount=").append(unreadMessageCount)
                    .append(", unreadMentionCount=").append(unreadMentionCount).append(", isFrozen=").append(isFrozen)
                    .append(", typingMembers=").append(typingMembers).append(", unReadMemberCount=").append(unReadMemberCount)
                    .append(", unDeliveredMemberCount=").append(unDeliveredMemberCount).append('}').toString();
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same rethrow helper as in the view holder, here used by the constructor.
            throw (T) thrown;
        }
    }
}
