/*
 * Shows the reply thread of one parent message inside a group channel. createComponent and
 * createViewModel both rebuild the parent message from the fragment arguments, and the view model
 * is fetched by channel URL; bindComponents then wires the header, list, input and status
 * components to the view model's live data under the view lifecycle. onStateReady either shows a
 * connection error or fills the components with the channel and calls resumeAt to load messages.
 * File sends are marked as thread replies before they leave; long-press menus are built by
 * buildMenuItems, shown by showMenuItems and handled by key in onMenuItemClicked.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.MultipleFilesMessageCreateParams;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class MessageThreadFragment extends ItemPresenter {
    /**
     * Cleared by resumeAt; while it is true, onDestroy returns without calling release().
     */
    public final AtomicBoolean sendingInProgress = new AtomicBoolean(false);

    @Override
    public final void sendFileMessage(UploadRequest request, FileMessageCreateParams params) {
        params.setParentMessageId(((MessageThreadViewModel) this.viewModel).parentMessage.messageId);
        params.setReplyToChannel(true);
        BaseViewModel viewModel = (MessageThreadViewModel) this.viewModel;
        SbuiLogger.logFormat("++ request send file message : %s", params);
        ChatChannel channel = viewModel.channel;
        if (channel != null) {
            FileChatMessage message = channel.sendFileMessage(params, new FileMessageSentHandler());
            if (message != null) {
                ((UploadRegistry.Holder) null).instance.pendingRequests.put(message.requestId, request);
                // The background cache task runs only when the message qualifies for file caching
                // and the request carries a file; a request with a null file is still sent but not
                // cached.
                if (MessageUtilsKt.shouldCacheFile(message) && request.file != null) {
                    BackgroundExecutor.runTask(new UploadCacheTask(message, request));
                }
            }
        }
    }

    @Override
    public final void sendMultipleFiles(ArrayList list, MultipleFilesMessageCreateParams multipleFilesMessageCreateParams) {
        multipleFilesMessageCreateParams.setParentMessageId(((MessageThreadViewModel) this.viewModel).parentMessage.messageId);
        multipleFilesMessageCreateParams.setReplyToChannel(true);
        ((MessageThreadViewModel) this.viewModel).sendMultipleFilesMessage(list, multipleFilesMessageCreateParams);
    }

    @Override
    public final void showMenuItems(View view, ChatMessage message, List list) {
        int size = list.size();
        DialogListItem[] dialogListItemArr = (DialogListItem[]) list.toArray(new DialogListItem[size]);
        GroupChannel groupChannel = ((MessageThreadViewModel) this.viewModel).groupChannel;
        if (groupChannel != null && ChatConfigBuilder.isEnabledFor(this.config, groupChannel) && !MessageUtilsKt.isCallMessage(message) && message.getSendStatus() == MessageSendStatus.SUCCEEDED) {
            showReactionMenu(message, dialogListItemArr);
            return;
        }
        if (getContext() != null && size != 0) {
            dismissMenu();
            ChannelDialogs.showOptionsDialog(requireContext(), dialogListItemArr, new MenuItemClickListener(this, message), false);
        }
    }

    public final ChatMessage getParentMessage() {
        // Missing arguments are read as an empty bundle; if decoding gives null, requireNonNull
        // throws NullPointerException, so the parent message bytes must be in the arguments before
        // createComponent or createViewModel runs.
        byte[] bytes = (getArguments() == null ? new Bundle() : getArguments()).getByteArray("KEY_PARENT_MESSAGE");
        ChatMessage parentMessage = (ChatMessage) ByteSerializer.decode(ChatMessage.SERIALIZER, bytes);
        Objects.requireNonNull(parentMessage);
        return parentMessage;
    }

    /**
     * Does nothing until isReady() is true; then clears sendingInProgress and asks the view model
     * to load messages from j, which onStateReady takes from the list component's position.
     */
    public final synchronized void resumeAt(long j) {
        if (isReady()) {
            this.sendingInProgress.set(false);
            ((MessageThreadViewModel) this.viewModel).loadMessagesFromId(j);
        }
    }

    /**
     * Runs the base binding first, then binds header, list, input and status in that order. Every
     * observer uses the view lifecycle owner, so it stops with the view; list and input wiring
     * happen only if the view model already has a group channel at bind time, while header and
     * status wiring always happen.
     */
    public final void bindComponents(ComponentStatus componentStatus, ThemedLayoutFragment themedLayoutFragment, MessageThreadViewModel messageThreadViewModel) {
        SbuiLogger.logInfo(">> MessageThreadFragment::onBeforeReady()");
        super.bindComponents(componentStatus, themedLayoutFragment, messageThreadViewModel);
        GroupChannel groupChannel = messageThreadViewModel.groupChannel;
        ObservableData observableField = messageThreadViewModel.channelData;
        FormHeaderFactory formHeaderFactory = themedLayoutFragment.headerComponent;
        SbuiLogger.logInfo(">> MessageThreadFragment::onBindMessageThreadHeaderComponent()");
        formHeaderFactory.leftButtonListener = new HeaderClickListener(this, 0);
        // The right header button gets no listener on this screen.
        formHeaderFactory.rightButtonListener = null;
        formHeaderFactory.titleClickListener = new OpenChannelClickListener(this);
        // The header description follows every later channel update, not only the current one.
        observableField.observe(getViewLifecycleOwner(), new DescriptionBinder(formHeaderFactory));
        FormViewModel listComponent = themedLayoutFragment.listComponent;
        SbuiLogger.logInfo(">> MessageThreadFragment::onBindMessageListComponent()");
        if (groupChannel != null) {
            listComponent.itemClickHandler = new InviteUserSelectionHandler(this);
            listComponent.longClickListener = new MessageLongClickListener(this);
            listComponent.scrollListener = new ThreadScrollListener(this);
            listComponent.itemClickFn = this::onContentUpdated;
            listComponent.retryListener = new RetryClickListener(this);
            listComponent.replyListener = new ReplyClickListener(this);
            listComponent.errorListener = new ErrorClickListener(this);
            listComponent.selectionListener = new MessageSelectionListener(this);
            listComponent.refreshListener = new RefreshListener(this);
            observableField.observe(getViewLifecycleOwner(), new ListChannelBinder(listComponent, 0));
            messageThreadViewModel.sessionLiveData.observeChanges(getViewLifecycleOwner(), new MessageListUpdater(this, listComponent, groupChannel, messageThreadViewModel));
            messageThreadViewModel.scrollPositionLiveData.observe(getViewLifecycleOwner(), new ScrollPositionObserver());
        }
        ClickHolder inputHolder = themedLayoutFragment.inputComponent;
        SbuiLogger.logInfo(">> MessageThreadFragment::onBindMessageInputComponent()");
        if (groupChannel != null) {
            observableField.observe(getViewLifecycleOwner(), (Observer<GroupChannel>) inputHolder::setChannel);
            messageThreadViewModel.messagesLiveData.observe(getViewLifecycleOwner(), new InputMessageBinder(inputHolder, groupChannel));
            inputHolder.addClickListener = new AddButtonClickListener(this);
            inputHolder.sendClickListener = new SendButtonClickListener(this);
            inputHolder.editSaveClickListener = new EditSaveClickListener(1, this, inputHolder);
            inputHolder.editTextChangedListener = new EditTextChangedListener(messageThreadViewModel);
            inputHolder.inputModeChangedListener = new InputModeChangedListener(inputHolder, 0);
            inputHolder.textChangedListener = new TypingTextWatcher(messageThreadViewModel);
            inputHolder.replyCloseClickListener = new ReplyCloseClickListener(this);
            inputHolder.editCancelClickListener = new EditCancelClickListener(this, 1);
            // Mention suggestions are registered only when the config enables them; without a sync
            // state, a new MutableObservableData is observed in its place, so the observe call
            // never runs on null.
            if (this.config.isEnabled()) {
                inputHolder.register(ResourceHolder.MENTION, new MentionSuggestionProvider(messageThreadViewModel));
                SyncState syncState = messageThreadViewModel.syncState;
                (syncState == null ? new MutableObservableData<>() : syncState.liveData).observe(getViewLifecycleOwner(), new MentionSuggestionObserver(inputHolder));
            }
        }
        LoadingState loadingState = themedLayoutFragment.statusComponent;
        SbuiLogger.logInfo(">> MessageThreadFragment::onBindStatusComponent()");
        loadingState.settingButtonClickListener = new StatusClickListener(this, loadingState);
        // Status is bound even without a channel, so onStateReady can still show a connection
        // error.
        messageThreadViewModel.loadStateLiveData.observe(getViewLifecycleOwner(), status -> loadingState.setStatus(status));
    }

    @Override
    public final void cleanUp() {
        // Hides the keyboard from the input view, if there is one, before the base clean-up runs.
        MessageInputView inputView = ((ThemedLayoutFragment) this.component).inputComponent.inputView;
        if (inputView != null) {
            KeyboardUtils.hideKeyboard(inputView);
        }
        super.cleanUp();
    }

    /**
     * Bridge overload that casts to the concrete component and view-model types; any other type
     * throws ClassCastException.
     */
    @Override
    public final void bindComponents(ComponentStatus componentStatus, AbstractComponentContext componentContext, AbstractViewModel baseViewModel) {
        bindComponents(componentStatus, (ThemedLayoutFragment) componentContext, (MessageThreadViewModel) baseViewModel);
    }

    @Override
    public final AbstractComponentContext createComponent(Bundle bundle) {
        Context contextRequireContext = requireContext();
        ChatMessage parentMessage = getParentMessage();
        return new ThemedLayoutFragment(contextRequireContext, parentMessage);
    }

    @Override
    public final AbstractViewModel createViewModel() {
        String channelUrl = getChannelUrl();
        ChatMessage parentMessage = getParentMessage();
        ChannelUrlArgs factory = new ChannelUrlArgs(channelUrl, parentMessage, null);
        ViewModelStorage viewModelStore = getViewModelStore();
        ViewModelExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        return (MessageThreadViewModel) new ViewModelLoader(viewModelStore, factory, defaultViewModelCreationExtras).get(ClassReflection.factory.getKotlinClass(MessageThreadViewModel.class), channelUrl);
    }

    @Override
    public final void onStateReady(ComponentStatus componentStatus, AbstractComponentContext componentContext, AbstractViewModel baseViewModel) {
        ThemedLayoutFragment themedLayoutFragment = (ThemedLayoutFragment) componentContext;
        MessageThreadViewModel messageThreadViewModel = (MessageThreadViewModel) baseViewModel;
        release();
        GroupChannel groupChannel = messageThreadViewModel.groupChannel;
        if (componentStatus != ComponentStatus.READY || groupChannel == null) {
            themedLayoutFragment.statusComponent.setStatus(StatusType.Type.CONNECTION_ERROR);
            return;
        }
        HeaderController headerFactory = themedLayoutFragment.headerComponent;
        ScrollOwner listComponent = themedLayoutFragment.listComponent;
        ChannelHeaderView channelHeaderView = headerFactory.headerView;
        // The header description is made visible (0 is View.VISIBLE) and filled from the channel
        // only when the header view exists.
        if (channelHeaderView != null) {
            channelHeaderView.getDescriptionTextView().setVisibility(0);
            channelHeaderView.getDescriptionTextView().setText(ChannelCoverUtils.getHeaderDescription(channelHeaderView.getContext(), groupChannel));
        }
        listComponent.setChannel(groupChannel);
        themedLayoutFragment.inputComponent.setChannel(groupChannel);
        messageThreadViewModel.hasNextLiveData.observe(getViewLifecycleOwner(), new HasNextObserver(this));
        messageThreadViewModel.hasPreviousLiveData.observe(getViewLifecycleOwner(), new HasPreviousObserver(this));
        messageThreadViewModel.connectionRestoredLiveData.observe(getViewLifecycleOwner(), new ConnectionRestoredObserver(messageThreadViewModel, themedLayoutFragment));
        // Loading starts last, after every observer is registered, from the position held in the
        // list component's params.
        resumeAt(((FormViewModel.Params) listComponent.params).position);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.sendingInProgress.get()) {
            return;
        }
        release();
    }

    /**
     * Only dereferences the component, which throws NullPointerException if it is null; no other
     * view setup happens here.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((ComponentContext) this.component).getClass();
    }

    @Override
    public final List<DialogListItem> buildMenuItems(ChatMessage message) {
        DialogListItem[] menuItemsAdminMessage;
        ArrayList arrayList = new ArrayList<>();
        MessageSendStatus sendStatus = message.getSendStatus();
        if (sendStatus != MessageSendStatus.PENDING) {
            int hModel = CoroutineLauncher.getCategory(message);
            DialogListItem dialogListItem = new DialogListItem(2132017993, 2131231342);
            DialogListItem dialogListItem2 = new DialogListItem(2132017995, 2131231349);
            DialogListItem dialogListItem3 = new DialogListItem(2132018000, 2131231348);
            // The fourth argument is true only for messages that are not CustomizableMessage and
            // have a positive reaction count.
            DialogListItem dialogListItem4 = new DialogListItem(2132017994, 2131231344, false, !(message instanceof CustomizableMessage) && message.getReactionInfo().count > 0);
            DialogListItem dialogListItem5 = new DialogListItem(2132017999, 0);
            DialogListItem dialogListItem6 = new DialogListItem(2132017994, 0);
            int type = MessageTypeResolver.resolveType(hModel);
            // Type 10 gives only dialogListItem4; types 15 and 17 give dialogListItem5 and
            // dialogListItem6 for failed or cancelled messages, and dialogListItem4 otherwise.
            if (type == 10) {
                menuItemsAdminMessage = new DialogListItem[]{dialogListItem4};
            } else if (type != 15 && type != 17) {
                switch (type) {
                    case 0:
                        // For type 0 a succeeded message gets three items, a failed or cancelled
                        // one gets two, and any other status gets null, which leaves the list
                        // empty.
                        menuItemsAdminMessage = sendStatus == MessageSendStatus.SUCCEEDED ? new DialogListItem[]{dialogListItem, dialogListItem2, dialogListItem4} : MessageUtilsKt.isFailedOrCancelled(message) ? new DialogListItem[]{dialogListItem5, dialogListItem6} : null;
                        break;
                    case 1:
                        menuItemsAdminMessage = new DialogListItem[]{dialogListItem};
                        break;
                    default:
                        switch (type) {
                            case 2:
                            case 4:
                            case 6:
                                // Types 2, 4 and 6 give the failed pair or dialogListItem4 with
                                // dialogListItem3; types 3, 5 and 7 give only dialogListItem3; any
                                // other type gets no items.
                                menuItemsAdminMessage = MessageUtilsKt.isFailedOrCancelled(message) ? new DialogListItem[]{dialogListItem5, dialogListItem6} : new DialogListItem[]{dialogListItem4, dialogListItem3};
                                break;
                            case 3:
                            case 5:
                            case 7:
                                menuItemsAdminMessage = new DialogListItem[]{dialogListItem3};
                                break;
                            default:
                                menuItemsAdminMessage = null;
                                break;
                        }
                }
            } else {
                menuItemsAdminMessage = MessageUtilsKt.isFailedOrCancelled(message) ? new DialogListItem[]{dialogListItem5, dialogListItem6} : new DialogListItem[]{dialogListItem4};
            }
            if (menuItemsAdminMessage != null) {
                arrayList.addAll(Arrays.asList(menuItemsAdminMessage));
            }
        }
        return arrayList;
    }

    @Override
    public final void bindComponents(ComponentStatus componentStatus, ComponentContext componentContext, BaseViewModel baseViewModel) {
        bindComponents(componentStatus, (ThemedLayoutFragment) componentContext, (MessageThreadViewModel) baseViewModel);
    }

    @Override
    public final boolean onMenuItemClicked(ChatMessage message, DialogListItem item) {
        ClickHolder inputHolder = ((ThemedLayoutFragment) this.component).inputComponent;
        int key = item.key;
        if (key == 2132017993) {
            copyToClipboard(message.getMessageText());
            return true;
        }
        if (key == 2132017995) {
            this.editingMessage = message;
            inputHolder.setInputMode(MessageInputView.b.EDIT);
            return true;
        }
        // Failed or cancelled messages are deleted at once, with errors only logged; any other
        // message goes through confirmDelete first.
        if (key == 2132017994) {
            if (MessageUtilsKt.isFailedOrCancelled(message)) {
                SbuiLogger.logVerbose("delete");
                ((BaseViewModel) this.viewModel).deleteMessage(message, new ErrorLogger(this));
                return true;
            }
            confirmDelete(message);
            return true;
        }
        if (key == 2132018000) {
            if (message instanceof FileChatMessage) {
                FileChatMessage fileMessage = (FileChatMessage) message;
                // Above API 28 a notice is shown and the file is saved in the background with no
                // permission request; on 28 and below the storage permission is requested first,
                // handled by a PermissionCallback holding the message.
                if (Build.VERSION.SDK_INT > 28) {
                    showMessage(2132018161);
                    BackgroundExecutor.executeTask(new SaveFileTask(this, fileMessage));
                    return true;
                }
                requestPermission(PermissionType.STORAGE, new PermissionCallback(this, fileMessage));
            }
            return true;
        }
        if (key == 2132017999) {
            copyMessage(message);
            return true;
        }
        return false;
    }
}
