/*
 * Handles a filter result by reading a Filter from the bundle. For brand, series or category lists
 * it marks the filter with its origin and saves it in the view model's saved state. In every case
 * it refreshes the filter chips and reloads products for the current list type.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductListFilterResultListener implements Function2 {
    public final ProductList2Fragment fragment;

    public ProductListFilterResultListener(ProductList2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String requestKey = (String) p0;
        Bundle bundle = (Bundle) p1;
        requestKey.getClass();
        bundle.getClass();
        Filter filterOption;
        // API 33 and above use the compat helper; older versions use the key-based getParcelable.
        if (Build.VERSION.SDK_INT >= 33) {
            filterOption = (Filter) FilterBundleCompat.getFilter(bundle);
        } else {
            filterOption = (Filter) bundle.getParcelable("KEY_SEARCH_PRODUCTS_FILTER_OPTION");
        }
        ProductList2Fragment this$0 = fragment;
        String listType = this$0.listType;
        if (listType != null) {
            // A hash match is confirmed with equals, and a string that only shares the hash falls
            // through to the general path.
            switch (listType.hashCode()) {
                case -1381030452:
                    if (listType.equals("brands")) {
                        if (filterOption != null) {
                            filterOption.setFromBrand(Boolean.TRUE);
                        }
                        // Only these three list types save the filter, and a null filter is saved
                        // as null.
                        this$0.getViewModel().savedState.set(filterOption, "KEY_SEARCH_PRODUCTS_FILTER_OPTION");
                        if (filterOption != null) {
                            this$0.updateFilterChips(filterOption);
                        }
                        String type = this$0.listType;
                        if (type != null) {
                            this$0.getViewModel().loadProducts(type, filterOption);
                            // Resets itemsReported after each reload.
                            this$0.itemsReported = false;
                        }
                        return Unit.INSTANCE;
                    }
                    break;
                case -905838985:
                    if (listType.equals("series")) {
                        if (filterOption != null) {
                            filterOption.setFromSeries(Boolean.TRUE);
                        }
                        this$0.getViewModel().savedState.set(filterOption, "KEY_SEARCH_PRODUCTS_FILTER_OPTION");
                        if (filterOption != null) {
                            this$0.updateFilterChips(filterOption);
                        }
                        String type = this$0.listType;
                        if (type != null) {
                            this$0.getViewModel().loadProducts(type, filterOption);
                            this$0.itemsReported = false;
                        }
                        return Unit.INSTANCE;
                    }
                    break;
                case 1296516636:
                    if (listType.equals("categories")) {
                        if (filterOption != null) {
                            filterOption.setFromCategory(Boolean.TRUE);
                        }
                        this$0.getViewModel().savedState.set(filterOption, "KEY_SEARCH_PRODUCTS_FILTER_OPTION");
                        if (filterOption != null) {
                            this$0.updateFilterChips(filterOption);
                        }
                        String type = this$0.listType;
                        if (type != null) {
                            this$0.getViewModel().loadProducts(type, filterOption);
                            this$0.itemsReported = false;
                        }
                        return Unit.INSTANCE;
                    }
                    break;
            }
        }
        // Other list types skip the origin flag and the saved-state write. A null filter skips the
        // chip update but still reloads with null.
        if (filterOption != null) {
            this$0.updateFilterChips(filterOption);
        }
        String type = this$0.listType;
        if (type != null) {
            this$0.getViewModel().loadProducts(type, filterOption);
            this$0.itemsReported = false;
        }
        return Unit.INSTANCE;
    }
}
