/*
 * Keeps the chat input's text in step with its mode. When the view is in edit mode, the input
 * shows the fragment's pending message and the keyboard opens. In any other mode the text is
 * cleared. Switching to DEFAULT also forgets the pending message on the fragment, and each change
 * ends by binding the input to the channel again.
 */
package unnamed;

import com.sendbird.uikit.widgets.MessageInputView;

public final class ChatInputModeListener implements InputChangeListener {
   public final OpenChannelFragment fragment;
   public final ClickListenerHolder inputComponent;
   public final ChannelItem channel;

   public ChatInputModeListener(OpenChannelFragment fragment, ClickListenerHolder inputComponent, ChannelItem channel) {
      this.fragment = fragment;
      this.inputComponent = inputComponent;
      this.channel = channel;
   }

   @Override
   public final void onInputModeChanged(MessageInputView.Mode oldMode, MessageInputView.Mode newMode) {
      // Cleared before it is read below, so a switch to DEFAULT never refills the input with the
      // message that was being edited.
      if(newMode == MessageInputView.Mode.DEFAULT) {
         this.fragment.pendingMessage = null;
      }

      ChatMessage pendingMessage = this.fragment.pendingMessage;
      ClickListenerHolder component = this.inputComponent;
      MessageInputView inputView = component.inputView;
      if(inputView != null) {
         MessageInputView.Mode inputMode = inputView.getInputMode();
         // Branches on the view's current mode, not on newMode.
         if(MessageInputView.Mode.EDIT == inputMode) {
            if(pendingMessage != null) {
               inputView.setInputText(pendingMessage.getMessageText());
            }

            SoftInputUtils.showSoftKeyboard(inputView.b_3.d);
         } else {
            inputView.setInputText("");
            CharSequence inputText = inputView.getInputText();
            if(inputText != null) {
               // Puts the cursor at the end of the text left after clearing, normally offset 0.
               inputView.getInputEditText().setSelection(inputText.length());
            }
         }

         component.bindChannel(inputView, this.channel);
      }

   }
}
