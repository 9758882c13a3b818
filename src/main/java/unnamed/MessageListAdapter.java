/*
 * RecyclerView adapter for a chat message list. Each message in messages maps to a view type, a
 * holder for that type is inflated, and each bind hands the holder the message, its neighbours and
 * the channel. createMessageViewHolder inflates under a theme resolved from the parent's context,
 * picks the holder class by message type, and wires click and long-click listeners once on each
 * named view of the holder. Binding attaches reaction and mention listeners by holder type before
 * calling bind. Payload binds can start an Animation, which onViewRecycled cancels.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.internal.ui.messages.AdminMessageView;
import com.sendbird.uikit.internal.ui.messages.FormMessageView;
import com.sendbird.uikit.internal.ui.messages.MyFileMessageView;
import com.sendbird.uikit.internal.ui.messages.MyImageFileMessageView;
import com.sendbird.uikit.internal.ui.messages.MyMultipleFilesMessageView;
import com.sendbird.uikit.internal.ui.messages.MyVideoFileMessageView;
import com.sendbird.uikit.internal.ui.messages.MyVoiceMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherFileMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherImageFileMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherMultipleFilesMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherTemplateMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherVideoFileMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherVoiceMessageView;
import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView;
import com.sendbird.uikit.internal.ui.messages.TypingIndicatorMessageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class MessageListAdapter extends BaseListAdapter {

    /**
     * Backing list: getItem and the bind methods index straight into it, so an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    public List<BaseMessage3> messages = new ArrayList<>();
    public FileMessageBinder fileMessageBinder;
    public FormMessageBinder formMessageBinder;
    public TemplateMessageBinder templateMessageBinder;
    public VoiceMessageBinder voiceMessageBinder;
    /**
     * Grouping and config settings passed to most holders; onBindViewHolder also reads its
     * channelConfig to decide whether reactions are wired.
     */
    public final MessageGroupingInfo messageParams;
    public ItemClickListener3 adminMessageBinder;
    /**
     * Stays null when the constructor receives null, and onBindViewHolder then never calls
     * holder.bind.
     */
    public GroupChannel channel;
    public ForwardingListener parentInfoBinder;
    public TypingIndicatorBinder typingIndicatorBinder;
    public final ComposeLambdaHolder resourceProvider;
    public final ExecutorService executor;
    /**
     * Copied onto each holder as it is created; if never set, holders receive null.
     */
    public ThemeDrawables groupingHelper;


    public MessageListAdapter(GroupChannel channel, MessageGroupingInfo messageParams, ComposeLambdaHolder resourceProvider) {
        this.executor = Executors.newSingleThreadExecutor();
        if (channel != null) {
            // Stores the result of copyOf rather than the caller's object.
            this.channel = GroupChannel.Companion.copyOf(channel);
        }
        this.messageParams = messageParams;
        this.resourceProvider = resourceProvider;
    }


    public final BaseMessage3 getItem(int position) {
        return this.messages.get(position);
    }

    public RecyclerViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        // Resolves a theme attribute, following references, and wraps the parent's context with
        // the resulting resource, so every layout below inflates under that theme.
        TypedValue value = new TypedValue();
        parent.getContext().getTheme().resolveAttribute(2130969856, value, true);
        Context context = parent.getContext();
        int resourceId = value.resourceId;
        LayoutInflater inflater = LayoutInflater.from(new ThemedContext(context, resourceId));

        RecyclerViewHolder viewHolder = null;
        // viewType is the int from getItemViewType; it is turned back into a message type and then
        // an ordinal, and the ordinal selects the case below.
        int messageType = MessageViewTypes.fromInt(viewType);
        int ordinal = EnumOrdinals.ordinal(messageType);
        MessageGroupingInfo messageParams = this.messageParams;
        // Ordinals with no case here, such as 10, 11, 13 and 14, fall through to default.
        switch (ordinal) {
            case 0: {
                // Layouts built by a generated inflate helper skip the null check that the other
                // cases make.
                UserMessageHolder binding = UserMessageHolder.inflate(inflater, parent);
                viewHolder = (new UserMessageRenderer(binding, messageParams));
                break;
            }
            case 1: {
                OtherUserMessageBinding binding = OtherUserMessageBinding.inflate(inflater, parent);
                viewHolder = (new OtherUserMessageRenderer(binding, messageParams));
                break;
            }
            case 2: {
                // attachToRoot is false because RecyclerView attaches item views itself. If the
                // result is null, Assertions.missingView is called and the method returns null
                // with no listeners attached; each case below repeats this pattern.
                View rootView = inflater.inflate(2131558996, parent, false);
                if (rootView != null) {
                    MyFileMessageView root = (MyFileMessageView) rootView;
                    // The same root view fills both slots of the binding.
                    MyFileMessageBinding binding = new MyFileMessageBinding(root, root);
                    viewHolder = (new MyFileMessageViewHolder(binding, messageParams));
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }
            case 3: {
                View rootView = inflater.inflate(2131559028, parent, false);
                if (rootView != null) {
                    OtherFileMessageView root = (OtherFileMessageView) rootView;
                    FileMessageViewPair binding = new FileMessageViewPair(root, root);
                    viewHolder = new OtherFileMessageViewHolder(binding, messageParams);
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 4: {
                View rootView = inflater.inflate(2131558994, parent, false);
                if (rootView != null) {
                    MyImageFileMessageView root = (MyImageFileMessageView) rootView;
                    ImageFileViewPair binding = new ImageFileViewPair(root, root);
                    viewHolder = new MyImageFileMessageViewHolder(binding, messageParams);
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 5: {
                View rootView = inflater.inflate(2131559026, parent, false);
                if (rootView != null) {
                    OtherImageFileMessageView root = (OtherImageFileMessageView) rootView;
                    OtherImageFileMessageBinding binding = new OtherImageFileMessageBinding(root, root);
                    viewHolder = new OtherImageFileMessageViewHolder(binding, messageParams);
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 6: {
                View rootView = inflater.inflate(2131558998, parent, false);
                if (rootView != null) {
                    MyVideoFileMessageView root = (MyVideoFileMessageView) rootView;
                    MyVideoFileMessageBinding binding = new MyVideoFileMessageBinding(root, root);
                    viewHolder = (new MyVideoFileMessageViewHolder(binding, messageParams));
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 7: {
                View rootView = inflater.inflate(2131559030, parent, false);
                if (rootView != null) {
                    OtherVideoFileMessageView root = (OtherVideoFileMessageView) rootView;
                    OtherVideoFileMessageBinding binding = new OtherVideoFileMessageBinding(root, root);
                    viewHolder = (new OtherVideoFileMessageViewHolder(binding, messageParams));
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 8: {
                View rootView = inflater.inflate(2131558948, parent, false);
                if (rootView != null) {
                    AdminMessageView adminMessageView = (AdminMessageView) rootView;
                    AdminMessageBinding binding = new AdminMessageBinding(adminMessageView, adminMessageView);
                    // Admin messages ignore the adapter's messageParams and get fixed settings:
                    // single grouping plus the shared channel and display configs from
                    // ChatConfigProvider.
                    MessageGroupingInfo adminMessageParams = new MessageGroupingInfo(GroupingType.GROUPING_TYPE_SINGLE, false, true, false, true, ChatConfigProvider.channelConfig, ChatConfigProvider.displayConfig);
                    viewHolder = new AdminMessageViewHolder(binding, adminMessageParams);
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 9: {
                TimelineMessageBinding binding = TimelineMessageBinding.inflate(inflater, parent);
                viewHolder = (new TimelineViewHolder(binding, messageParams));
                break;
            }

            case 12: {
                View rootView = inflater.inflate(2131559044, parent, false);
                if (rootView != null) {
                    ParentMessageInfoView root = (ParentMessageInfoView) rootView;
                    ParentMessageInfoPair binding = new ParentMessageInfoPair(root, root);
                    // Unlike the other holders, this one receives no grouping settings.
                    viewHolder = (new ParentMessageInfoViewHolder(binding));
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 15: {
                View rootView = inflater.inflate(2131559008, parent, false);
                if (rootView != null) {
                    MyVoiceMessageView root = (MyVoiceMessageView) rootView;
                    MyVoiceMessageBinding binding = new MyVoiceMessageBinding(root, root);
                    viewHolder = (new MyVoiceMessageViewHolder(binding, messageParams));
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 16: {
                View rootView = inflater.inflate(2131559041, parent, false);
                if (rootView != null) {
                    OtherVoiceMessageView root = (OtherVoiceMessageView) rootView;
                    VoiceMessageViewPair binding = new VoiceMessageViewPair(root, root);
                    viewHolder = (new OtherVoiceMessageViewHolder(binding, messageParams));
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 17: {
                View rootView = inflater.inflate(2131559003, parent, false);
                if (rootView != null) {
                    MyMultipleFilesMessageView root = (MyMultipleFilesMessageView) rootView;
                    MyMultipleFilesMessageBinding binding = new MyMultipleFilesMessageBinding(root, root);
                    viewHolder = new MultipleFilesMessageBinder(binding, messageParams);
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 18: {
                View rootView = inflater.inflate(2131559034, parent, false);
                if (rootView != null) {
                    OtherMultipleFilesMessageView root = (OtherMultipleFilesMessageView) rootView;
                    OtherMultipleFilesMessageBinding binding = new OtherMultipleFilesMessageBinding(root, root);
                    viewHolder = (new OtherMultipleFilesViewHolder(binding, messageParams));
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 19: {
                View rootView = inflater.inflate(2131558980, parent, false);
                if (rootView != null) {
                    FormMessageView root = (FormMessageView) rootView;
                    FormMessageViews binding = new FormMessageViews(root, root);
                    viewHolder = (new FormMessageViewHolder(binding, messageParams));
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 20: {
                View rootView = inflater.inflate(2131559063, parent, false);
                if (rootView != null) {
                    TypingIndicatorMessageView root = (TypingIndicatorMessageView) rootView;
                    TypingIndicatorMessageBinding binding = new TypingIndicatorMessageBinding(root, root);
                    viewHolder = (new TypingIndicatorViewHolder(binding, messageParams));
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            case 21: {
                View rootView = inflater.inflate(2131559037, parent, false);
                if (rootView != null) {
                    OtherTemplateMessageView root = (OtherTemplateMessageView) rootView;
                    OtherTemplateMessageBinding binding = new OtherTemplateMessageBinding(root, root);
                    viewHolder = (new OtherTemplateMessageViewHolder(binding, messageParams));
                    break;
                }
                Assertions.missingView("rootView");
                return null;
            }

            default: {
                // Here the choice uses messageType, not the ordinal: type 11 gets the same
                // user-message layout as ordinal 0, and any other type gets the layout of ordinal
                // 1.
                if (messageType == 11) {
                    UserMessageHolder binding = UserMessageHolder.inflate(inflater, parent);
                    viewHolder = (new UserMessageRenderer(binding, messageParams));
                    break;
                }
                OtherUserMessageBinding binding = OtherUserMessageBinding.inflate(inflater, parent);
                viewHolder = (new OtherUserMessageRenderer(binding, messageParams));
                break;
            }
        }

        // Every path that reaches this point has assigned viewHolder.
        viewHolder.groupingHelper = groupingHelper;
        // Listeners are created once per holder here, not on each bind; each one receives the
        // adapter, the holder and that view's name.
        for (Map.Entry<String, View> viewEntry : viewHolder.getNamedViews().entrySet()) {
            String viewName = viewEntry.getKey();
            viewEntry.getValue().setOnClickListener(
                    new ItemClickListener9(this, viewHolder, viewName));
            viewEntry.getValue().setOnLongClickListener(
                    new ItemLongClickListener(this, viewHolder, viewName));
        }

        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        // Reads the current messages list, so a replaced list is counted on the next call.
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Classifies the message and encodes its type as an int; createMessageViewHolder reverses
        // this with MessageViewTypes.fromInt.
        return MessageViewTypes.toInt(CoroutineLauncher.getMessageType(getItem(position)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast fails with ClassCastException for a holder that is not a RecyclerViewHolder.
        RecyclerView.ViewHolder viewHolder = (RecyclerViewHolder) holder;

        // An empty payload list means a full bind. Otherwise only one payload, the one chosen by
        // CollectionUtils.fromEnd, is examined.
        if (!payloads.isEmpty()) {
            Object payload = CollectionUtils.fromEnd(1, payloads);
            if (payload instanceof Animation) {
                // The animation runs on the item view; onViewRecycled cancels it if it is still
                // attached when the view is recycled.
                viewHolder.itemView.startAnimation((Animation) payload);
            }
        }

        // Binding continues through the superclass whether or not an animation was started.
        super.onBindViewHolder(viewHolder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast makes Java choose the RecyclerViewHolder overload below, so this call does not
        // recurse.
        onBindViewHolder((RecyclerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        BaseMessage3 message = getItem(position);
        BaseMessage3 prevMessage = null;
        // Both neighbours are looked up. Example with 3 messages: position 0 gets prev null and
        // next item 1; position 2 gets prev item 1 and next null.
        BaseMessage3 nextMessage = position < messages.size() - 1 ? getItem(position + 1) : null;
        if (position > 0) {
            prevMessage = getItem(position - 1);
        }

        // Reactions are wired only when they are enabled for the channel config and this channel,
        // and only for holders that support them.
        if (ChatConfigBuilder.Checks.reactionsEnabled(messageParams.channelConfig, channel) && holder instanceof ReactionViewHolder) {
            ((ReactionViewHolder) holder).bindReactions(message.getReactions(), FormItemHelper.extract(message), new AdapterItemClickListener(this, holder), new ReactionClickListener(this, holder), new ItemClickListener7(this, holder));
        }
        if (holder instanceof UserMessageRenderer) {
            // Mention listeners are set again on every bind, replacing the one left from the
            // message previously bound to this holder.
            MentionClickListener listener = new MentionClickListener(this, holder);
            ((UserMessageRenderer) holder).binding.messageView.setMentionClickListener(listener);
        }
        if (holder instanceof OtherUserMessageRenderer) {
            OtherUserMessageBinding binding = ((OtherUserMessageRenderer) holder).binding;
            OtherMentionClickListener mentionClickListener = new OtherMentionClickListener(this, holder);
            binding.messageView.setMentionClickListener(mentionClickListener);
            // Views for other users' messages also get a feedback-rating listener, which is given
            // only the adapter.
            FeedbackRatingClickListener ratingClickListener = new FeedbackRatingClickListener(this);
            binding.messageView.setOnFeedbackRatingClickListener(ratingClickListener);
        }
        if (channel != null) {
            // The arguments go in the order next message, current message, previous message. With
            // no channel, bind is skipped, but the listeners above are still set.
            holder.bind(channel, nextMessage, message, prevMessage);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        View view = ((RecyclerViewHolder) holder).itemView;
        // Stops a payload animation so it does not keep running on a view that is about to show
        // another message.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
    }
}
