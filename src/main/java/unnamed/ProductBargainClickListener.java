/*
 * Forwards a tap to the chat handlers' bargain callback, passing the pane's bargain id with the
 * stored id.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.sendbird.ProductPane;

public final class ProductBargainClickListener implements View.OnClickListener {
    public final ChatHandlerSet chatHandlerSet;
    public final ProductPane productPane;
    public final long id;

    public ProductBargainClickListener(ChatHandlerSet chatHandlerSet, ProductPane productPane, long id) {
        this.chatHandlerSet = chatHandlerSet;
        this.productPane = productPane;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // The bargain id is read from the pane at click time, not captured at construction.
        chatHandlerSet.onBargainClick.invoke(productPane.getBargainId(), id);
    }
}
