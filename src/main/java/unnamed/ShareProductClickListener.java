/*
 * A click listener that asks its ProductMenuFragment, through sendActionAndDismiss, to send the
 * SHARE_PRODUCT action via the held NavController and dismiss. It ignores which view was clicked.
 */
package unnamed;

import androidx.navigation.NavController;
import android.view.View;

import com.ralverex.popchillapp.ui.product.views.ProductMenuFragment;

public final class ShareProductClickListener implements View.OnClickListener {
    public final ProductMenuFragment fragment;
    public final NavController product;

    public ShareProductClickListener(ProductMenuFragment fragment, NavController product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        NavController product = this.product;
        MenuAction action = MenuAction.SHARE_PRODUCT;
        fragment.sendActionAndDismiss(product, action);
    }
}
