/*
 * Two callbacks share one Function1 keyed by kind: kind 0 handles a filter-option tap on
 * MyProfileFragment, and any other kind handles a user number on RegisterFragment. fragment must
 * be of the matching type, or the cast throws. In kind 0, the coupon option rebuilds the saved
 * Filter and pushes it to both the fragment and its view model. The category, brand and price
 * options open the filter screen with the current filter and the choices that fit, and unknown ids
 * do nothing. Both branches return Unit.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.data.models.CategoryDisplay;
import com.ralverex.popchillapp.data.models.entry.EntryType;
import com.ralverex.popchillapp.data.models.product.FilterBrand;
import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.data.models.search.product.FilterOption;
import com.ralverex.popchillapp.data.models.search.product.FilterType;
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterOptionHandler implements Function1 {
    public final int kind;
    public final BaseFragment2 fragment;

    public FilterOptionHandler(BaseFragment2 baseFragment2, int i) {
        this.kind = i;
        this.fragment = baseFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MyProfileFragment myProfileFragment = (MyProfileFragment) this.fragment;
                FilterOption filterOption = (FilterOption) obj;
                filterOption.getClass();
                // The pending filter wins; only when it is null is the filter in saved state
                // handed to the filter screen.
                Filter filter = myProfileFragment.pendingFilter;
                if (filter == null) {
                    filter = (Filter) myProfileFragment.getViewModel().savedState.get("KEY_SEARCH_PRODUCTS_FILTER_OPTION");
                }
                switch (filterOption.getId()) {
                    case "coupon": {
                        // Coupon rebuilds from the saved-state filter, not the pending one,
                        // copying each field, or null when nothing is saved.
                        Filter filter2 = (Filter) myProfileFragment.getViewModel().savedState.get("KEY_SEARCH_PRODUCTS_FILTER_OPTION");
                        // The coupon flag is forced to TRUE, and the next slot gets a set holding
                        // the toggled choice: a selected option yields {0}, an unselected one {1}.
                        // Mask 2048 is bit 11, so the twelfth argument, the null passed there, is
                        // replaced by its Kotlin default value.
                        Filter filter3 = new Filter(filter2 != null ? filter2.getCategories() : null, filter2 != null ? filter2.getSizes() : null, filter2 != null ? filter2.getConditions() : null, filter2 != null ? filter2.getBrands() : null, filter2 != null ? filter2.getPriceRange() : null, filter2 != null ? filter2.isFromCategory() : null, filter2 != null ? filter2.isFromSeries() : null, filter2 != null ? filter2.isFromBrand() : null, Boolean.TRUE, filter2 != null ? filter2.getCategoryPair() : null, SetFactory.of(!filterOption.isSelected() ? Integer.valueOf(1) : Integer.valueOf(0)), null, 2048, null);
                        // The rebuilt filter goes into saved state, where the next coupon tap
                        // reads it and the other options fall back to it when no filter is
                        // pending. It is then applied to the fragment's UI and to the view model.
                        myProfileFragment.getViewModel().savedState.set(filter3, "KEY_SEARCH_PRODUCTS_FILTER_OPTION");
                        myProfileFragment.applyFilterOptions(filter3);
                        myProfileFragment.getViewModel().updateFilter(filter3);
                        break;
                    }
                    case "category": {
                        NavController navController = FragmentKt.findNavController(myProfileFragment);
                        FilterType filterType = FilterType.CATEGORY;
                        Collection collection = (List<CategoryDisplay>) myProfileFragment.getViewModel().categories.getValue();
                        // A null categories list is passed as a null array, not an empty one.
                        CategoryDisplay[] displays = collection != null ? (CategoryDisplay[]) collection.toArray(new CategoryDisplay[0]) : null;
                        filterType.getClass();
                        NavigationUtils.navigate(navController, new FilterFragmentArgs(filterType, filter, displays, null));
                        break;
                    }
                    case "brand": {
                        NavController navController2 = FragmentKt.findNavController(myProfileFragment);
                        FilterType filterType2 = FilterType.BRAND;
                        // Brands come from the current value of the brands state holder, copied
                        // into an array for the navigation arguments.
                        FilterBrand[] filterBrandArr = (FilterBrand[]) ((Collection) FlowHelpers.asStateHolder(myProfileFragment.getViewModel().brands).state.getValue()).toArray(new FilterBrand[0]);
                        filterType2.getClass();
                        NavigationUtils.navigate(navController2, new FilterFragmentArgs(filterType2, filter, null, filterBrandArr));
                        break;
                    }
                    case "price": {
                        NavController navController3 = FragmentKt.findNavController(myProfileFragment);
                        FilterType filterType3 = FilterType.PRICE;
                        filterType3.getClass();
                        // Price needs no list of choices, so both array arguments are null.
                        NavigationUtils.navigate(navController3, new FilterFragmentArgs(filterType3, filter, null, null));
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            default:
                RegisterFragment registerFragment = (RegisterFragment) this.fragment;
                Long l = (Long) obj;
                // Only a non-null user number opens verification in CREATE_PASSWORD mode.
                // verifyResult is then set to null, which this branch ignores, so the same value
                // does not navigate twice.
                if (l != null) {
                    long userNo = l.longValue();
                    NavController navController4 = FragmentKt.findNavController(registerFragment);
                    EntryType entryType = EntryType.CREATE_PASSWORD;
                    entryType.getClass();
                    NavigationUtils.navigate(navController4, new VerificationFragmentArgs(userNo, entryType));
                    registerFragment.getRegisterViewModel().verifyResult.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
