/*
 * Click listener with two behaviours picked by kind. Kind 0 reports a product pane's order number
 * and buyer id to the chat handlers. Any other kind marks a loading state as loading and reloads
 * an operator list.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.sendbird.ProductPane;

public final class ProductPaneClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ProductPaneClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ChatHandlerSet handlers = (ChatHandlerSet) target;
                ProductPane productPane = (ProductPane) value;
                String strMsg = productPane.getOrderNo();
                handlers.onOrderClick.invoke(strMsg, productPane.getBuyerId());
                break;
            default:
                ObservableTask task = (OperatorListFragment) target;
                LoadingState loadingState = (LoadingState) value;
                // The status is set before reload, so the loading state already shows LOADING
                // while the reload runs.
                loadingState.setStatus(LoadStatus.StatusType.LOADING);
                task.reload();
                break;
        }
    }
}
