/*
 * A single Function1 whose action depends on kind. Kind 0 opens a URL from the bank account
 * screen. Kind 1 marks the chosen cancel reason as the only selected one. Kind 2 loads seller
 * profit from a pair. Any other kind handles a tapped search filter option. In the search case,
 * "coupon" toggles the coupon filter and reloads results, while "region", "category", "brand" and
 * "price" navigate to the common filter screen with the matching data.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.data.models.CategoryDisplay;
import com.ralverex.popchillapp.data.models.Reason;
import com.ralverex.popchillapp.data.models.product.FilterBrand;
import com.ralverex.popchillapp.data.models.product.Region;
import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.data.models.search.product.FilterOption;
import com.ralverex.popchillapp.data.models.search.product.FilterType;
import com.ralverex.popchillapp.ui.order.views.CancelOrderFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment;
import com.ralverex.popchillapp.ui.wallet.views.BankAccountFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSelectionHandler implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public FilterSelectionHandler(Object obj3, int i) {
        this.kind = i;
        this.target = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BankAccountFragment bankAccountFragment = (BankAccountFragment) obj2;
                String str = (String) obj;
                // A null URL is ignored and still returns Unit.
                if (str != null) {
                    FragmentExtensions.openUrl(bankAccountFragment, bankAccountFragment.getViewModel(), str);
                }
                return Unit.INSTANCE;
            case 1:
                CancelOrderFragment cancelOrderFragment = (CancelOrderFragment) obj2;
                Reason reason = (Reason) obj;
                reason.getClass();
                CancelOrderViewModel cancelOrderViewModel = (CancelOrderViewModel) cancelOrderFragment.viewModelDelegate.getValue();
                int i2 = reason.getId();
                MutableDataFlow mutableDataFlow = cancelOrderViewModel.selectedReasons;
                Iterable iterable = (List) mutableDataFlow.getValue();
                if (iterable != null) {
                    ArrayList arrayList = new ArrayList<>(ProcessUtil.sizeOrDefault(iterable, 10));
                    // The list is mutated in place: a reason stays selected only when its id
                    // equals the tapped reason's id, and every other reason is cleared.
                    for (Reason reason2 : (Iterable<Reason>) iterable) {
                        reason2.setSelected(reason2.getId() == i2);
                        arrayList.add(Unit.INSTANCE);
                    }
                }
                // The same list instance is set back into the flow after the in-place changes,
                // including when it is null.
                mutableDataFlow.setValue(iterable);
                return Unit.INSTANCE;
            case 2:
                ListProductViewModel listProductViewModel = (ListProductViewModel) obj2;
                Pair pair = (Pair) obj;
                listProductViewModel.loadSellerProfit((Integer) pair.getFirst(), (Boolean) pair.getSecond());
                return Unit.INSTANCE;
            default:
                SearchProductsResults2Fragment searchProductsResults2Fragment = (SearchProductsResults2Fragment) obj2;
                FilterOption filterOption = (FilterOption) obj;
                filterOption.getClass();
                // The current filter is read from saved state and may be null. In that case every
                // copied field in the coupon branch becomes null.
                Filter filter = (Filter) searchProductsResults2Fragment.viewModel().savedState.get("KEY_SEARCH_PRODUCTS_FILTER_OPTION");
                // An option id that matches no case does nothing.
                switch (filterOption.getId()) {
                    case "coupon": {
                        // Every field is copied except the coupon list, which toggles: an
                        // unselected option produces [1] and a selected one produces [0].
                        Filter filter2 = new Filter(filter != null ? filter.getCategories() : null, filter != null ? filter.getSizes() : null, filter != null ? filter.getConditions() : null, filter != null ? filter.getBrands() : null, filter != null ? filter.getPriceRange() : null, filter != null ? filter.isFromCategory() : null, filter != null ? filter.isFromSeries() : null, filter != null ? filter.isFromBrand() : null, filter != null ? filter.isFromUserProfile() : null, filter != null ? filter.getCategoryPair() : null, CollectionFactory.listOf(!filterOption.isSelected() ? Integer.valueOf(1) : Integer.valueOf(0)), filter != null ? filter.getRegion() : null);
                        // Saved state is updated first so that later taps read the new filter; the
                        // chips are then refreshed and products reloaded with it.
                        searchProductsResults2Fragment.viewModel().savedState.set(filter2, "KEY_SEARCH_PRODUCTS_FILTER_OPTION");
                        searchProductsResults2Fragment.updateFilterOptions(filter2);
                        searchProductsResults2Fragment.viewModel().loadFilteredProducts(filter2);
                        searchProductsResults2Fragment.detectorInitialized = false;
                        break;
                    }
                    case "region": {
                        NavController navController = FragmentKt.findNavController(searchProductsResults2Fragment);
                        FilterType filterType = FilterType.REGION;
                        // Regions come from the current LiveData value of regionFlow, turned into
                        // an array for the navigation arguments.
                        Region[] regions = (Region[]) ((Collection) FlowUtils.asLiveData(searchProductsResults2Fragment.viewModel().regionFlow).liveData.getValue()).toArray(new Region[0]);
                        filterType.getClass();
                        // The CommonFilterDirections arguments are, in order: type, current
                        // filter, categories, regions and brands. Each branch fills only its own
                        // list.
                        SafeNavigation.navigate(navController, new CommonFilterDirections(filterType, filter, null, regions, null));
                        break;
                    }
                    case "category": {
                        NavController navController = FragmentKt.findNavController(searchProductsResults2Fragment);
                        FilterType filterType = FilterType.CATEGORY;
                        Collection categoryDisplays = (List<CategoryDisplay>) searchProductsResults2Fragment.viewModel().categoryData.getValue();
                        // Unlike regions and brands, a missing category list is passed on as null.
                        CategoryDisplay[] displays = categoryDisplays != null ? (CategoryDisplay[]) categoryDisplays.toArray(new CategoryDisplay[0]) : null;
                        filterType.getClass();
                        SafeNavigation.navigate(navController, new CommonFilterDirections(filterType, filter, displays, null, null));
                        break;
                    }
                    case "brand": {
                        NavController navController = FragmentKt.findNavController(searchProductsResults2Fragment);
                        FilterType filterType = FilterType.BRAND;
                        FilterBrand[] brands = (FilterBrand[]) ((Collection) FlowUtils.asLiveData(searchProductsResults2Fragment.viewModel().brandFlow).liveData.getValue()).toArray(new FilterBrand[0]);
                        filterType.getClass();
                        SafeNavigation.navigate(navController, new CommonFilterDirections(filterType, filter, null, null, brands));
                        break;
                    }
                    case "price": {
                        NavController navController = FragmentKt.findNavController(searchProductsResults2Fragment);
                        FilterType filterType = FilterType.PRICE;
                        filterType.getClass();
                        SafeNavigation.navigate(navController, new CommonFilterDirections(filterType, filter, null, null, null));
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
