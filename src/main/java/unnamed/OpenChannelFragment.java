/*
 * Drives a chat channel screen whose header, message list, input and status components share one
 * ChannelViewModel. createViewModel looks up the model by the channel URL from the arguments.
 * onBeforeReady attaches click handlers and data observers to each component. onReady enters the
 * channel, binds it to the components and watches error and event data. Outgoing file messages are
 * prepared on a background executor, sent through the channel and recorded as pending in the
 * shared MessageManager. Resends and removals also update that manager before the model reloads
 * its list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.concurrent.atomic.AtomicBoolean;

public class OpenChannelFragment extends ComponentFragment {
   /**
    * Message being edited; ChatInputModeListener copies its text into the input in edit mode and
    * nulls it when the input returns to DEFAULT.
    */
   public ChatMessage pendingMessage;
   public Uri pendingImageUri;
   public final AtomicBoolean destroyed = new AtomicBoolean(false);
   public final AtomicBoolean busy = new AtomicBoolean(false);
   /**
    * All four launchers are registered in field initializers, during construction. Three of them
    * use TakePhotoContract and differ only in their result handler.
    */
   public final ResultLauncher<Intent> pickImageLauncher = this.registerForActivityResult(new TakePhotoContract(), new TakePhotoResultHandler(this));
   public final ResultLauncher<Intent> pickFileLauncher = this.registerForActivityResult(new TakePhotoContract(), new PickFileResultHandler(this));
   public final ResultLauncher<Intent> takePhotoLauncher = this.registerForActivityResult(new TakePhotoContract(), new ExportResult(this));
   /**
    * Launched by takePhoto with a PhotoPickerConfig; ImagePickResultHandler receives what the user
    * picked.
    */
   public final ResultLauncher<PhotoPickerConfig> pickMediaLauncher = this.registerForActivityResult(new GetContentContract(), new ImagePickResultHandler(this));
   /**
    * Starts as the provider's default and is replaced in onCreate when the arguments carry
    * KEY_OPEN_CHANNEL_CONFIG.
    */
   public OpenChannelConfig openChannelConfig = ChatConfigProvider.defaultConfig;

   /**
    * Wires the components before the channel is ready. The header, message-list and input handlers
    * are attached only if the view model already holds a channel. The status observer is attached
    * in every case.
    */
   @Override
   public final void onBeforeReady(ComponentStatus status, ComponentContext2 componentContext, BaseViewModel2 baseViewModel) {
      ChannelComponents components = (ChannelComponents)componentContext;
      ChannelViewModel channelViewModel = (ChannelViewModel)baseViewModel;
      ExtensionLogger.debug(">> OpenChannelFragment::onBeforeReady()");
      MessageListManager messageList = components.messageList;
      ChannelMessageListView listView = messageList.listView;
      if(listView != null) {
         // Lets the message recycler view ask the view model for further pages.
         listView.getRecyclerView().setPager(channelViewModel);
      }

      ChannelItem channel = channelViewModel.channel;
      ObservableData channelData = channelViewModel.channelData;
      HeaderComponent header = components.header;
      ExtensionLogger.debug(">> OpenChannelFragment::onBindChannelHeaderComponent()");
      if(channel != null) {
         header.leftButtonClickListener = new HeaderLeftButtonHandler(this);
         header.rightButtonClickListener = new HeaderRightButtonHandler(this, channel);
         // Every channel update binds the header again; the observers here are registered against
         // the view's lifecycle owner, not the fragment's.
         channelData.observe(this.getViewLifecycleOwner(), (DataObserver<ChannelItem>) updatedChannel -> header.bindChannel(updatedChannel));
      }

      ExtensionLogger.debug(">> OpenChannelFragment::onBindMessageListComponent()");
      if(channel != null) {
         messageList.messageClickListener = new MessageClickHandler(this);
         messageList.messageLongClickListener = new MessageLongClickHandler(this);
         messageList.searchActionHandler = new SearchActionHandler(this);
         messageList.messageItemHandler = new MessageListItemHandler(this, messageList);
         // Message-list updates are rendered against the channel captured at this point; channel
         // changes reach the list through the separate observer registered next.
         channelViewModel.messageListData.observe(this.getViewLifecycleOwner(), new MessageListObserver(messageList, channel));
         channelData.observe(this.getViewLifecycleOwner(), new SearchObserver(messageList, 1));
      }

      ClickListenerHolder inputComponent = components.inputComponent;
      ExtensionLogger.debug(">> OpenChannelFragment::onBindMessageInputComponent()");
      if(channel != null) {
         inputComponent.rightButtonClickListener = new InputRightButtonHandler(this);
         inputComponent.leftButtonClickListener = new InputLeftButtonHandler(this, inputComponent);
         inputComponent.editSaveListener = new EditSaveHandler(this, inputComponent);
         inputComponent.editCancelListener = new ClickActionListener2(inputComponent, 1);
         inputComponent.inputModeChangedListener = new ChatInputModeListener(this, inputComponent, channel);
         // Input-mode changes from the view model reach the input through SendMessageCallback,
         // while the channel and input-state observers keep the input's channel binding and state
         // current.
         channelViewModel.inputModeData.observe(this.getViewLifecycleOwner(), new SendMessageCallback(this, inputComponent));
         channelData.observe(this.getViewLifecycleOwner(), new InputChannelObserver(inputComponent, channel));
         channelViewModel.inputStateData.observe(this.getViewLifecycleOwner(), new InputStateObserver(channelViewModel, inputComponent));
      }

      StatusComponent statusComponent = components.statusComponent;
      ExtensionLogger.debug(">> OpenChannelFragment::onBindStatusComponent()");
      // Registered even without a channel, so loading and error states still reach the status
      // view.
      channelViewModel.statusData.observe(this.getViewLifecycleOwner(), statusComponent::setStatus);
   }

   @Override
   public final void onConfigureComponent(ComponentContext2 componentContext) {
      ChannelComponents components = (ChannelComponents)componentContext;
   }

   /**
    * requireContext throws if the fragment is not attached, so the components are only built while
    * it is attached.
    */
   @Override
   public final ComponentContext2 createComponent(Bundle args) {
      Context context = this.requireContext();
      return new ChannelComponents(context);
   }

   @Override
   public final BaseViewModel2 createViewModel() {
      Bundle arguments = this.getArguments();
      if(arguments == null) {
         arguments = new Bundle();
      } else {
         arguments = this.getArguments();
      }

      // A missing URL becomes the empty string; the same string goes to the factory and serves as
      // the lookup key in the view-model store.
      String channelUrl = arguments.getString("KEY_CHANNEL_URL", "");
      ChannelUrlArgs factory = new ChannelUrlArgs(channelUrl, null);
      ModelStore viewModelStore = this.getViewModelStore();
      ModelCreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
      return (ChannelViewModel)(new ModelProvider(viewModelStore, factory, creationExtras)).get(ClassDescriptors.INSTANCE.getKotlinClass(ChannelViewModel.class), channelUrl);
   }

   /**
    * Continues only when setup did not report ERROR and a channel was loaded. Otherwise, if the
    * fragment is still alive, it shows an error toast from a fixed string resource and asks the
    * activity to finish.
    */
   @Override
   public final void onReady(ComponentStatus status, ComponentContext2 componentContext, BaseViewModel2 baseViewModel) {
      ChannelComponents components = (ChannelComponents)componentContext;
      ChannelViewModel channelViewModel = (ChannelViewModel)baseViewModel;
      ExtensionLogger.debug(">> OpenChannelFragment::onReady()");
      ChannelItem channel = channelViewModel.channel;
      if(status != ComponentStatus.ERROR && channel != null) {
         // The status stays on LOADING until entering the channel reports back through
         // ReadyCallback.
         components.statusComponent.setStatus(StatusType.State.LOADING);
         ReadyCallback readyCallback = new ReadyCallback(this, components, channelViewModel);
         channel.enter(true, new EnterChannelHandler(channelViewModel, readyCallback));
         // Header, list and input are bound right after the enter request, without waiting for its
         // handler.
         components.header.bindChannel(channel);
         components.messageList.bindChannel(channel);
         ClickListenerHolder inputComponent = components.inputComponent;
         MessageInputView inputView = inputComponent.inputView;
         // If the input view does not exist yet, only the input binding is skipped.
         if(inputView != null) {
            inputComponent.bindChannel(inputView, channel);
         }

         // Error and event observers are registered only on the successful path, so a failed setup
         // leaves them unattached.
         channelViewModel.errorData.observe(this.getViewLifecycleOwner(), new ErrorObserver(this));
         channelViewModel.eventData.observe(this.getViewLifecycleOwner(), new EventObserver(this));
         return;
      }

      if(this.isFragmentAlive()) {
         boolean showError = ((ChannelComponents)this.component).params.showError;
         this.toastError(2132018070);
         this.shouldActivityFinish();
      }
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      ExtensionLogger.info(">> OpenChannelFragment::onConfigurationChanged(%s)", newConfig.orientation);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Reads KEY_OPEN_CHANNEL_CONFIG from the arguments; without it the default config from the
      // field initializer stays in place.
      super.onCreate(savedInstanceState);
      Bundle args = this.getArguments();
      if(args != null && args.containsKey("KEY_OPEN_CHANNEL_CONFIG")) {
         this.openChannelConfig = (OpenChannelConfig)args.getParcelable("KEY_OPEN_CHANNEL_CONFIG");
      }

   }

   @Override
   public final void onDestroy() {
      ExtensionLogger.info(">> OpenChannelFragment::onDestroy()");
      super.onDestroy();
      // Turns automatic background detection back on; takePhoto turns it off before opening the
      // media picker.
      ChatConnection.setAutoBackgroundDetection(true);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Skips the base implementation.
   }

   /**
    * Handles a message after a send attempt, decided by its send status.
    */
   public final void onMessageSent(ChatMessage message) {
      try {
         ChannelViewModel channelViewModel = (ChannelViewModel)this.viewModel;
         SendCallback sendCallback = new SendCallback(this);
         // A SUCCEEDED message is deleted from the channel through the message manager, with the
         // outcome passed via Callback2 and SendResultCallback to SendCallback. Any other status
         // removes the message from its channel's pending list and reloads the list. Any exception
         // leaves through the catch below and is rethrown unchanged.
         if(message.getSendStatus() == SendStatus.SUCCEEDED) {
            ChatChannel channel = channelViewModel.channel;
            // No channel in the view model means nothing is deleted and nothing reloads.
            if(channel == null) {
               return;
            }

            Callback2 callback2 = new Callback2(sendCallback);
            channel.assertAccessible();
            channel.messageManager.deleteMessage(channel, message.messageId, message.messageType, new SendResultCallback(callback2));
            return;
         }

         MessageManager.Holder.INSTANCE.removePendingMessage(message.channelUrl, message);
         channelViewModel.reloadData();
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public final void onMessageFailed(ChatMessage message) {
      try {
         // Only resendable messages are retried; any other message just produces an error toast.
         if(message.isResendable()) {
            ChannelViewModel channelViewModel = (ChannelViewModel)this.viewModel;
            Callback3 channelEventCallback = new Callback3(this);
            ChatChannel channel = channelViewModel.channel;
            if(channel != null) {
               String channelUrl = channel.url;
               // User messages are resent through the message manager and file messages through
               // the channel. In both cases the returned copy replaces the pending entry for the
               // channel URL and the list reloads. Messages of any other type are left as they
               // are.
               if(message instanceof UserMessageImpl) {
                  UserMessageImpl userMessage = (UserMessageImpl)message;
                  Callback4 callback4 = new Callback4(channelViewModel, channelEventCallback, channelUrl);
                  channel.assertAccessible();
                  UserMessageImpl newMessage = channel.messageManager.resendUserMessage(channel, userMessage, new ResendCallback(callback4));
                  MessageManager.Holder.INSTANCE.updatePendingMessage(channelUrl, newMessage);
                  channelViewModel.reloadData();
                  return;
               }

               if(message instanceof FileChatMessage) {
                  FileChatMessage newMessage = channel.resendFileMessage((FileChatMessage)message, new Callback5(channelViewModel, channelEventCallback, channelUrl));
                  MessageManager.Holder.INSTANCE.updatePendingMessage(channelUrl, newMessage);
                  channelViewModel.reloadData();
               }
            }

            return;
         }

         boolean showError = ((ChannelComponents)this.component).params.showError;
         this.toastError(2132018080);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Sends the content at uri as a file message. Does nothing when the fragment has no context.
    * Otherwise the file details are loaded on a background executor and delivered to the callback
    * built below.
    */
   public final void sendFileMessage(Uri uri) {
      if(this.getContext() != null) {
         Context context = this.getContext();
         UiSettingsSnapshot settings = ChatUiSettings.current;
         ResultCallback3 resultCallback = new ResultCallback3() {
            @Override
            public final void onError(SendbirdException e) {
               // The file details could not be loaded: the error is logged and a toast shown, and
               // unlike onResult this path does not reset the input mode.
               ExtensionLogger.error(e);
               OpenChannelFragment fragment = OpenChannelFragment.this;
               boolean showError = ((ChannelComponents)fragment.component).params.showError;
               fragment.toastError(2132018093);
            }

            @Override
            public final void onResult(Object result) {
               Object[] logArgs = new Object[1];
               FileMessageHolder msgHolder = (FileMessageHolder)result;
               FileMessageCreateParams params = msgHolder.toCreateParams();
               logArgs[0] = params;
               UiSettingsSnapshot currentSettings = ChatUiSettings.current;
               OpenChannelFragment fragment = OpenChannelFragment.this;
               ChannelViewModel channelViewModel = (ChannelViewModel)fragment.viewModel;
               ChannelMessageListParams messageListParams = channelViewModel.messageListParams;
               ExtensionLogger.info("++ request send file message : %s", logArgs);
               ChatChannel channel = channelViewModel.channel;
               // Sending needs both a channel and message-list params; without them nothing is
               // sent, yet the input still returns to DEFAULT.
               if(channel != null && messageListParams != null) {
                  String channelUrl = channel.url;
                  FileChatMessage fileMessage = channel.sendFileMessage(params, new FileSendCallback(channelViewModel, channelUrl));
                  if(fileMessage != null) {
                     // Only a message the current list params include is recorded as pending and
                     // its holder cached under its request id; a message they exclude has already
                     // been handed to the channel but is reported with an error toast.
                     if(messageListParams.belongsTo(fileMessage)) {
                        MessageManager messageManager = MessageManager.Holder.INSTANCE;
                        messageManager.addPendingMessage(channelUrl, fileMessage);
                        messageManager.fileInfoCache.put(fileMessage.requestId, msgHolder);
                        // Voice messages that carry a local voice file are also handed to a
                        // background FileUploadTask.
                        if(MessageUtilsKt.isVoiceMessage(fileMessage) && msgHolder.voiceFile != null) {
                           BackgroundExecutor.execute(new FileUploadTask(fileMessage, msgHolder));
                        }

                        channelViewModel.reloadData();
                     } else {
                        boolean showError = ((ChannelComponents)fragment.component).params.showError;
                        fragment.toastError(2132018093);
                     }
                  }
               }

               ((ChannelComponents)fragment.component).inputComponent.requestInputMode(MessageInputView.Mode.DEFAULT);
            }
         };
         BackgroundExecutor.submit(new FileInfoLoadTask(context, uri, resultCallback));
      }

   }

   /**
    * Opens the media picker for the configured media source.
    */
   public final void takePhoto() {
      GetContentContract.MediaFilter mediaFilter = this.openChannelConfig.inputConfig.mediaSource.resolveMediaType();
      // When the media source resolves to no type, no picker opens and background detection stays
      // as it was.
      if(mediaFilter != null) {
         // Background detection stays off while the picker is open and is turned back on in
         // onDestroy.
         ChatConnection.setAutoBackgroundDetection(false);
         int sdkInt = Build.VERSION.SDK_INT;
         // MediaStore.getPickImagesMaxLimit is used from API 33, or from API 30 when
         // ExtensionVersions.current() is 2 or more; otherwise the cap is Integer.MAX_VALUE. For
         // example, API 31 with extension version 1 gets Integer.MAX_VALUE.
         int maxImagesLimit = sdkInt >= 33 || sdkInt >= 30 && ExtensionVersions.current() >= 2 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
         GetContentContract.Tab.Photos defaultTab = GetContentContract.Tab.Photos.INSTANCE;
         PhotoPickerConfig contentPickerParams = new PhotoPickerConfig();
         contentPickerParams.selectionMode = mediaFilter;
         contentPickerParams.maxItems = maxImagesLimit;
         // The picker opens on its Photos tab.
         contentPickerParams.pickerContract = defaultTab;
         this.pickMediaLauncher.launch(contentPickerParams);
      }

   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
