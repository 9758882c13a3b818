/*
 * Handles a click that submits a message's form. It walks from the view holder's formState to the
 * channel fragment and returns silently if any link is missing. It then either sends a
 * FormSubmitRequest through the message's request queue, or dispatches an error or a
 * ConsumerDispatcher to a Dispatcher2 built for that fragment.
 */
package unnamed;

import android.view.View;

public final class FormSubmitClickListener implements View.OnClickListener {
    public final FormMessageViewHolder viewHolder;
    public final BaseMessage3 message;
    public final MessageForm form;

    public FormSubmitClickListener(FormMessageViewHolder formMessageViewHolder, BaseMessage3 baseMessage, MessageForm messageForm) {
        form = messageForm;
        viewHolder = formMessageViewHolder;
        message = baseMessage;
    }

    @Override
    public final void onClick(View view) {
        // These getClass calls make a null message or form field fail with NullPointerException
        // before anything else runs.
        message.getClass();
        form.getClass();
        FormSubmitListener formState = viewHolder.formState;
        if (formState == null) {
            return;
        }
        ChannelHostRef hostRef = formState.owner.channelHost;
        if (hostRef == null) {
            return;
        }
        ChannelComponent component = (ChannelComponent)hostRef.component;
        FragmentResultHandler5 resultHandler = component.resultHandler;
        if (resultHandler == null) {
            return;
        }
        ChannelFragment channelFragment = (ChannelFragment)resultHandler.host;
        Dispatcher2 callback = new Dispatcher2(channelFragment);
        if (message.hasForm()) {
            // From here on, the form that is checked and sent is message.form, not the form field
            // given to the constructor.
            MessageForm form = message.form;
            if (form == null) {
                CallbackDispatcher.dispatch(MissingFormError.INSTANCE, callback);
            } else if (form.isValid() && !form.resolveFlag()) {
                FormSubmitRequest request = new FormSubmitRequest(message.messageId, form);
                message.context().chatMain.getRequestQueue().send(request, new StoreEventHandler(form, callback));
            } else {
                String str;
                if (!form.isValid()) {
                    str = "Form is not submittable";
                } else {
                    str = "Form is already submitted";
                }
                FormErrorResult wrapper = new FormErrorResult(str, 0);
                CallbackDispatcher.dispatch(wrapper, callback);
            }
        } else {
            ConsumerDispatcher dispatcher = new ConsumerDispatcher(message, 0);
            CallbackDispatcher.dispatch(dispatcher, callback);
        }
    }
}
