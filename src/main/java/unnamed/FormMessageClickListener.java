/*
 * Click handler for a form inside a chat message row. At click time it resolves the row's current
 * adapter position and passes position, message, view and tag to the adapter's form click
 * listener.
 */
package unnamed;

import android.view.View;

public final class FormMessageClickListener implements View.OnClickListener {
    public final MessageViewHolderBase viewHolder;
    public final ChatMessageAdapter adapter;
    public final String tag;

    public FormMessageClickListener(ChatMessageAdapter chatMessageAdapter, MessageViewHolderBase messageViewHolderBase, String str) {
        this.adapter = chatMessageAdapter;
        this.viewHolder = messageViewHolderBase;
        this.tag = str;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time rather than at construction, so it follows the row
        // when the row moves.
        int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
        // -1 means the holder has no bound position, and such clicks are ignored.
        if (bindingAdapterPosition != -1) {
            ChatMessageAdapter chatMessageAdapter = this.adapter;
            FormMessageBinder binder = chatMessageAdapter.formMessageBinder;
            // When the adapter has no form binder, the click does nothing.
            if (binder != null) {
                ChatMessage message = chatMessageAdapter.getItem(bindingAdapterPosition);
                binder.clickListener.onFormClick(bindingAdapterPosition, message, view, this.tag);
            }
        }
    }
}
