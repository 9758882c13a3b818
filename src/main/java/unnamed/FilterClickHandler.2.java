/*
 * Turns a FilterAction tapped on the search results screen into its effect on a
 * SearchProductResultsFragment and its view model. Ordinal 0 flips the coupon part of the current
 * filter, stores the new filter, zeroes paging and searches again. Ordinals 1 to 4 pass the result
 * of up7.a to CoroutineLauncher.navigate with an ActionToCommonFilter3 built from a FilterType
 * (BRAND, CATEGORY, PRICE or REGION) and the current filter. Some of these branches also pass an
 * array of choices read from one of the view model's flows. Both fields are set once in the
 * constructor and only read afterward.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.CategoryDisplay;
import com.ralverex.popchillapp.data.models.product.FilterBrand;
import com.ralverex.popchillapp.data.models.product.Region;
import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.data.models.search.product.FilterType;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment;

import java.util.Collection;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * (Kind 0, which requires a CreateProfileFragment, stands in FilterClickHandler.java.) Any other
 * kind requires a SearchProductResultsFragment with a FilterAction argument.
 */
public final class FilterClickHandler implements Function1 {
    /**
     * The outer switch below has only a default branch, so every value of kind takes the same path
     * here.
     */
    public final int kind;
    /**
     * invoke casts this to SearchProductResultsFragment, so any other fragment throws
     * ClassCastException.
     */
    public final Fragment fragment;

    /**
     * The fragment comes first in the argument list, ahead of kind.
     */
    public FilterClickHandler(Fragment fragment, int kind) {
        this.kind        = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int       kind     = this.kind;
        Fragment  fragment        = this.fragment;
        // With no case labels, the default branch runs for every kind.
        switch (kind) {
            default: {
                SearchProductResultsFragment resultsFragment = (SearchProductResultsFragment) fragment;
                // A null arg throws NullPointerException at action.ordinal() below.
                FilterAction action = (FilterAction) arg;
                // The filter may be null; then every copied field below is null.
                Filter  filter   = (Filter) resultsFragment.getViewModel().filter.flow.getValue();
                // Branches follow the ordinal, not the constant's name, so reordering
                // FilterAction's constants changes which branch each tap takes.
                switch (action.ordinal()) {
                    case 0: {
                        // Clears the coupon filter when it is already set, otherwise sets it.
                        Set<Integer> hasCoupon;
                        Integer firstCoupon;
                        Set couponFilter;
                        // Only the first element of hasCoupon is compared with 1.
                        if (filter != null && (hasCoupon = filter.getHasCoupon()) != null
                                && (firstCoupon = (Integer) CollectionsKt.R((Iterable) hasCoupon)) != null
                                && firstCoupon.intValue() == 1) {
                            // For example, hasCoupon {1} takes nb6.a here, while a null filter, a
                            // null or empty hasCoupon, or a first element of 2 takes o9j.b(1).
                            couponFilter = nb6.a;
                        } else {
                            couponFilter = o9j.b(1);
                        }
                        Set categories           = filter != null ? filter.getCategories() : null;
                        Set sizes       = filter != null ? filter.getSizes() : null;
                        Set conditions    = filter != null ? filter.getConditions() : null;
                        Set brands                 = filter != null ? filter.getBrands() : null;
                        Pair  priceRange   = filter != null ? filter.getPriceRange() : null;
                        Boolean     fromCategory      = filter != null ? filter.isFromCategory() : null;
                        Boolean     fromSeries = filter != null ? filter.isFromSeries() : null;
                        Boolean     fromBrand  = filter != null ? filter.isFromBrand() : null;
                        Boolean     fromUserProfile   = filter != null ? filter.isFromUserProfile() : null;
                        Pair categoryPair      = filter != null ? filter.getCategoryPair() : null;
                        Set region = filter != null ? filter.getRegion() : null;
                        // Every field except the coupon set is carried over unchanged.
                        Filter newFilter = new Filter(categories, sizes, conditions, brands, priceRange, fromCategory,
                                fromSeries, fromBrand, fromUserProfile, categoryPair, couponFilter, region);
                        SearchProductsViewModel viewModel = resultsFragment.getViewModel();
                        viewModel.filterState.setValue(newFilter);
                        // updateFilterActive runs after the new filter is stored, the same order
                        // FilterResultListener uses.
                        viewModel.updateFilterActive();
                        // Paging is reset before search() so the filtered results start from page
                        // 0.
                        viewModel.currentPage = 0;
                        viewModel.totalPages = 0;
                        // eventChannel.c gets Unit after the page counters are zeroed and before
                        // the search starts.
                        viewModel.eventChannel.c(Unit.INSTANCE);
                        viewModel.search();
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        xmd navController = up7.a(resultsFragment);
                        FilterType filterType = FilterType.BRAND;
                        // The page flow must hold a non-null collection of FilterBrand; another
                        // element type throws ArrayStoreException.
                        FilterBrand[] brands = (FilterBrand[]) ((Collection) resultsFragment.getViewModel().page.flow.getValue()).toArray(new FilterBrand[0]);
                        // The brands go in the fifth argument of ActionToCommonFilter3, and the
                        // category and region places get null.
                        CoroutineLauncher.navigate(navController, new ActionToCommonFilter3(filterType, filter, null, null, brands));
                        return Unit.INSTANCE;
                    }
                    case 2: {
                        xmd navController = up7.a(resultsFragment);
                        FilterType filterType = FilterType.CATEGORY;
                        // The recentSearch flow must hold a non-null collection of
                        // CategoryDisplay.
                        CategoryDisplay[] displays = (CategoryDisplay[]) ((Collection) resultsFragment.getViewModel().recentSearch.flow.getValue()).toArray(new CategoryDisplay[0]);
                        CoroutineLauncher.navigate(navController, new ActionToCommonFilter3(filterType, filter, displays, null, null));
                        return Unit.INSTANCE;
                    }
                    case 3: {
                        xmd navController = up7.a(resultsFragment);
                        FilterType filterType = FilterType.PRICE;
                        // The price filter needs only the current filter.
                        CoroutineLauncher.navigate(navController, new ActionToCommonFilter3(filterType, filter, null, null, null));
                        return Unit.INSTANCE;
                    }
                    case 4: {
                        xmd navController = up7.a(resultsFragment);
                        FilterType filterType = FilterType.REGION;
                        // The suggestion flow must hold a non-null collection of Region.
                        Region[] regions = (Region[]) ((Collection) resultsFragment.getViewModel().suggestion.flow.getValue()).toArray(new Region[0]);
                        // The regions go in the fourth argument, between the category and brand
                        // places.
                        CoroutineLauncher.navigate(navController, new ActionToCommonFilter3(filterType, filter, null, regions, null));
                        return Unit.INSTANCE;
                    }
                    default: {
                        break;
                    }
                }
                // Ordinals above 4 end here.
                Unreachable.throwUnreachable();
                // return null is reached only if throwUnreachable returns normally.
                return null;
            }
        }
    }
}
