/*
 * Implements two listeners over one stored fragment, casting it differently in each method. bind
 * builds an action menu for a chat message, choosing items from the message type and send status,
 * and shows them as a list dialog for call messages or as a popup anchored to the bound view and
 * the list's recycler view otherwise. onSearchKeyword hides the keyboard, shows a waiting dialog,
 * builds a new SearchQuery from the previous query's settings or from defaults, clears the current
 * messages and requests results.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchActionHandler implements SearchListener, ItemBinder2 {
    public final ComponentFragment fragment;

    public SearchActionHandler(ComponentFragment componentFragment) {
        this.fragment = componentFragment;
    }

    /**
     * The fragment is cast to ShareDialog here, so this binder must only be attached to such a
     * fragment.
     */
    @Override
    public void bind(View view, int i, Object obj) {
        ShareDialog shareDialog = (ShareDialog) this.fragment;
        ChatMessage chatMessage = (ChatMessage) obj;
        // Pending messages get no menu at all.
        if (chatMessage.getSendStatus() != SendStatus.PENDING) {
            ArrayList arrayList2 = new ArrayList();
            SendStatus sendStatus = chatMessage.getSendStatus();
            PagerRecyclerView recyclerView = null;
            if (sendStatus != SendStatus.PENDING) {
                int messageType = NavigationDispatcher.getMessageType(chatMessage);
                DialogListItem dialogListItem = new DialogListItem(2132017993, 2131231342);
                DialogListItem dialogListItem2 = new DialogListItem(2132017995, 2131231349);
                DialogListItem dialogListItem3 = new DialogListItem(2132018000, 2131231348);
                DialogListItem dialogListItem4 = new DialogListItem(2132017994, 2131231344);
                DialogListItem dialogListItem5 = new DialogListItem(2132017999, 0);
                DialogListItem dialogListItem6 = new DialogListItem(2132017994, 0);
                // indexOf maps the message type to a slot that selects the item set; slots without
                // a case get no items.
                int b = MessageTypeResolver.indexOf(messageType);
                DialogListItem[] items;
                // Slot 10 always offers just dialogListItem4, whatever the send status.
                if (b == 10) {
                    items = new DialogListItem[]{dialogListItem4};
                } else {
                    switch (b) {
                        case 0:
                            // Example: slot 0 with SUCCEEDED yields three items; not succeeded but
                            // failed or cancelled yields items 5 and 6; otherwise none.
                            if (sendStatus != SendStatus.SUCCEEDED) {
                                if (!Extensions.isFailedOrCancelled(chatMessage)) {
                                    items = null;
                                    break;
                                } else {
                                    items = new DialogListItem[]{dialogListItem5, dialogListItem6};
                                    break;
                                }
                            } else {
                                items = new DialogListItem[]{dialogListItem, dialogListItem2, dialogListItem4};
                                break;
                            }
                        case 1:
                            items = new DialogListItem[]{dialogListItem};
                            break;
                        default:
                            // Slots 2, 4 and 6 offer items 4 and 3 unless the message failed or
                            // was cancelled; slots 3, 5 and 7 offer only item 3.
                            switch (b) {
                                case 2:
                                case 4:
                                case 6:
                                    if (!Extensions.isFailedOrCancelled(chatMessage)) {
                                        items = new DialogListItem[]{dialogListItem4, dialogListItem3};
                                        break;
                                    } else {
                                        items = new DialogListItem[]{dialogListItem5, dialogListItem6};
                                        break;
                                    }
                                case 3:
                                case 5:
                                case 7:
                                    items = new DialogListItem[]{dialogListItem3};
                                    break;
                                default:
                                    items = null;
                                    break;
                            }
                    }
                }
                // A null item set leaves the list empty, so an empty array is still passed on to
                // the dialog or popup.
                if (items != null) {
                    arrayList2.addAll(Arrays.asList(items));
                }
            }
            DialogListItem[] dialogListItemArr = (DialogListItem[]) arrayList2.toArray(new DialogListItem[arrayList2.size()]);
            // Both paths need the fragment to still have a context; call messages use a list
            // dialog, everything else needs the recycler view from the list component's pager
            // holder, and without one nothing is shown.
            if (Extensions.isCallMessage(chatMessage)) {
                if (shareDialog.getContext() != null) {
                    DialogFactory.showListDialog(shareDialog.requireContext(), dialogListItemArr, new MessageActionListener(shareDialog, chatMessage), ((ShareDialogState) shareDialog.module).config.useOverlay);
                    return;
                }
            } else if (shareDialog.getContext() != null) {
                PagerHolder pagerHolder = ((ShareDialogState) shareDialog.module).listComponent.pagerHolder;
                if (pagerHolder != null) {
                    recyclerView = pagerHolder.getRecyclerView();
                }
                if (recyclerView != null) {
                    MessageActionListener messageActionListener = new MessageActionListener(shareDialog, chatMessage);
                    MessageDismissListener messageDismissListener = new MessageDismissListener(shareDialog);
                    boolean useOverlay = ((ShareDialogState) shareDialog.module).config.useOverlay;
                    ItemMenuPopup itemMenuPopup = new ItemMenuPopup(view, recyclerView, dialogListItemArr, useOverlay);
                    itemMenuPopup.itemClickListener = messageActionListener;
                    itemMenuPopup.dismissListener = messageDismissListener;
                    // The popup is shown by a task posted to the handler, while popupShown is set
                    // at once, before that task runs.
                    ItemMenuPopup.handler.post(new PopupTask(itemMenuPopup, 1));
                    shareDialog.popupShown.set(true);
                }
            }
        }
    }

    /**
     * The fragment is cast to SearchFragment here, so this listener must belong to such a
     * fragment.
     */
    @Override
    public void onSearchKeyword(String str) {
        SearchFragment searchFragment = (SearchFragment) this.fragment;
        Logger.debug("++ request search keyword : %s", str);
        if (searchFragment.getView() != null) {
            KeyboardUtils.hideKeyboard(searchFragment.getView());
        }
        // The keyboard is hidden first; the waiting dialog is shown only for a keyword that sends a request.
        if (searchFragment.getContext() != null && !StringUtils.isEmpty(str)) {
            SearchPagerFragment module = (SearchPagerFragment) searchFragment.module;
            Context context = searchFragment.getContext();
            module.getClass();
            DialogHelper.showWaitingDialog(context);
        }
        SearchRequestHandler searchRequestHandler = (SearchRequestHandler) searchFragment.viewModel;
        ListenerDispatcher2 listenerDispatcher2 = new ListenerDispatcher2(searchFragment);
        searchRequestHandler.getClass();
        // An empty keyword returns before any query is built, leaving the previous query and
        // messages in place.
        if (StringUtils.isEmpty(str)) {
            return;
        }
        // The keyword is trimmed only after the emptiness check.
        String keyword = str.trim();
        keyword.getClass();
        SearchQuery.Order.SCORE.getClass();
        SearchQuery searchQuery = searchRequestHandler.query;
        int limit;
        long maxTimestamp;
        SearchQuery.Order order;
        long minTimestamp;
        List targetFields;
        boolean advancedQuery;
        String channelCustomType;
        boolean exactMatch;
        // With an earlier query its filters, order, limit and timestamps are carried over, so a
        // new keyword reuses the previous settings.
        if (searchQuery != null) {
            advancedQuery = searchQuery.advancedQuery;
            channelCustomType = searchQuery.channelCustomType;
            exactMatch = searchQuery.exactMatch;
            limit = searchQuery.limit;
            maxTimestamp = searchQuery.maxTimestamp;
            List<String> fields = searchQuery.targetFields;
            targetFields = fields != null ? CollectionsKt.w0(fields) : null;
            order = searchRequestHandler.query.order;
            order.getClass();
            minTimestamp = searchRequestHandler.query.minTimestamp;
        } else {
            // First-search defaults: from the channel's metadata timestamp (0 without a channel)
            // up to Long.MAX_VALUE, ordered by timestamp, limit 20, no custom type or target
            // fields, exact match and advanced query off.
            ChatChannel chatChannel = searchRequestHandler.channel;
            minTimestamp = chatChannel == null ? 0L : chatChannel.metadata.timestamp;
            order = SearchQuery.Order.TIMESTAMP;
            order.getClass();
            limit = 20;
            maxTimestamp = Long.MAX_VALUE;
            channelCustomType = null;
            targetFields = null;
            exactMatch = false;
            advancedQuery = false;
        }
        String channelUrl = searchRequestHandler.channelUrl;
        ChatClient client = ChatClient.INSTANCE;
        ChatClient.INSTANCE.getClass();
        ChatContext chatContext = ChatClient.getMain(true).context;
        ChannelStore channelStore = ChatClient.getMain(true).channelStore();
        MessageSearchRequest messageSearchRequest = new MessageSearchRequest(keyword, false, exactMatch, limit, minTimestamp, maxTimestamp, channelUrl, channelCustomType, order, advancedQuery, targetFields);
        // The new query replaces the old one on the handler, which is what the next search copies
        // its settings from.
        searchRequestHandler.query = new SearchQuery(chatContext, channelStore, messageSearchRequest);
        // Current messages are cleared in place before the new request is made.
        List<ChatMessage> messages = searchRequestHandler.messages.getValue();
        if (messages != null) {
            messages.clear();
        }
        // next is given a SearchCallback holding the handler and a dispatcher built on the
        // fragment.
        searchRequestHandler.query.next(new SearchCallback(searchRequestHandler, listenerDispatcher2));
    }
}
