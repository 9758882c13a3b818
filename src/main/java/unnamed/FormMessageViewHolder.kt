/*
 * Binds a message to a form view and wires its submit button to a listener built from this holder,
 * the message and the message's form.
 */
package unnamed

import android.view.View
import com.sendbird.uikit.internal.ui.messages.FormMessageView

class FormMessageViewHolder(
    val binding: MessageViewBinding,
    groupingInfo: MessageGroupingInfo,
) : MessageViewHolderBase(binding.root, groupingInfo) {
    var formState: FormSubmitListener? = null
    override fun bind(
        channel: BaseChannel,
        message: BaseMessage,
        groupingInfo: MessageGroupingInfo
    ) {
        // Other message types leave the form view as it was, and a FormCapableMessage whose form
        // is null returns before anything is set.
        if (message is FormCapableMessage) {
            val form = message.form ?: return
            val formMessageView: FormMessageView = binding.formMessageView
            formMessageView.messageUIConfig = messageUIConfig
            formMessageView.b(message, groupingInfo)
            formMessageView.setSubmitButtonClickListener(
                FormSubmitClickListener(
                    this,
                    message,
                    form
                )
            )
        }
    }

    /**
     * No child views are exposed by name; the map is always empty.
     */
    override val views: Map<String, View> get() = mapOf()
}
