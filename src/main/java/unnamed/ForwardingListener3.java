/*
 * Forwards two kinds of callback to one target object, casting it to the type each callback needs:
 * text changes go to a MessageThreadViewModel's textListener and item clicks to a ClickHost's
 * itemCallback.
 */
package unnamed;

import android.view.View;

public final class ForwardingListener3 implements TextCallback, ItemCallback {
    public final Object target;

    public ForwardingListener3(Object target) {
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence text) {
        MessageThreadViewModel viewModel = (MessageThreadViewModel) this.target;
        String textString = text != null ? text.toString() : null;
        // The listener is read and called while holding the view model's monitor, so code that
        // locks the same object cannot swap it mid-call.
        synchronized (viewModel) {
            TextListener callback = viewModel.textListener;
            if (callback != null) {
                callback.onQueryText(textString);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        ClickHost host = (ClickHost) this.target;
        // Items must be User2; anything else throws ClassCastException.
        User2 user = (User2) item;
        ItemCallback itemCallback = host.itemCallback;
        if (itemCallback != null) {
            itemCallback.onItemClick(view, position, user);
        }
    }
}
