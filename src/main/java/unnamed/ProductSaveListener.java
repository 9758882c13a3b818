/*
 * Handles the save toggle on a product list item. Logged-out users get a login prompt. For a
 * logged-in user, the choice is logged as an analytics event, applied to the product and to the
 * adapter's matching item, redrawn at the given position and passed to the view model.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralverex.popchillapp.data.models.product.UserProductDisplay;
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment;

import java.util.ArrayList;

import kotlin.Unit;

public final class ProductSaveListener implements ComposableFunction3 {
    public final ProductList2Fragment fragment;

    public ProductSaveListener(ProductList2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        UserProductDisplay prod = (UserProductDisplay) obj;
        int index = ((Integer) obj1).intValue();
        boolean p11 = ((Boolean) obj2).booleanValue();
        prod.getClass();
        // Only logged-in users reach the analytics and save steps; everyone else just gets the
        // prompt.
        if (!this.fragment.getViewModel().isLoggedIn()) {
            BaseBindingFragment.showLoginPrompt(this.fragment, false, 2);
        } else {
            Analytics.INSTANCE.getClass();
            AppLogger3.INSTANCE.log("logProductSavedEvent-> clickSource: product_list");
            FirebaseAnalytics analytics = Analytics.INSTANCE.firebaseAnalytics;
            Bundle bundle = new Bundle();
            bundle.putString("click_source", "product_list");
            // The bundle sends click_source "product_list" with the "click_product_save" event.
            analytics.a(bundle, "click_product_save");
            ArrayList list = this.fragment.getProductAdapter().getSnapshot().items;
            m9l.b(list);
            // the adapter keeps its own copy of the product, so both copies are updated
            UserProductDisplay saveP = (UserProductDisplay) list.stream().filter((new ProductPredicate(prod, 0))::invoke).findAny().orElse(null);
            saveP.setSaved(Boolean.valueOf(p11));
            prod.setSaved(Boolean.valueOf(p11));
            // index must be the adapter position of this item, since only that row is redrawn.
            this.fragment.getProductAdapter().notifyItemChanged(index);
            // The view model gets the clicked product after its saved flag has been updated.
            this.fragment.getViewModel().updateSavedProduct(prod);
        }
        return Unit.INSTANCE;
    }
}
