/*
 * Handles a click on a filter screen by rebuilding the fragment's current filter and passing it
 * back through returnFilterResult. Every field is copied from the filter in the fragment's
 * arguments, except brands, which comes from this listener when its type is BRAND. With no filter
 * in the arguments, every field becomes null, apart from brands for a BRAND listener.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.data.models.search.product.FilterType;
import com.ralverex.popchillapp.ui.search.products.filter.FilterCommonFragment;

import java.util.Set;

import kotlin.Pair;

public final class FilterClickListener
implements View.OnClickListener {
    public final FilterCommonFragment fragment;
    public final FilterType filterType;
    public final Set brands;

    public FilterClickListener(FilterCommonFragment fragment, FilterType filterType, Set brands) {
        this.fragment = fragment;
        this.filterType = filterType;
        this.brands = brands;
    }

    @Override
    public final void onClick(View view) {
        FilterCommonFragment filterCommonFragment = this.fragment;
        Filter filter = filterCommonFragment.getArgs().getFilter();
        // Each field is null-guarded on its own, so a missing filter still yields a complete
        // Filter object rather than a crash.
        Set categories = filter != null ? filter.getCategories() : null;
        Set sizes = filter != null ? filter.getSizes() : null;
        Set conditions = filter != null ? filter.getConditions() : null;
        // The brand selection from this screen replaces the previous brands.
        Set brandSet = this.filterType == FilterType.BRAND ? this.brands : filter != null ? filter.getBrands() : null;
        Pair priceRange = filter != null ? filter.getPriceRange() : null;
        Boolean isFromCategory = filter != null ? filter.isFromCategory() : null;
        Boolean isFromSeries = filter != null ? filter.isFromSeries() : null;
        Boolean isFromBrand = filter != null ? filter.isFromBrand() : null;
        Boolean isFromUserProfile = filter != null ? filter.isFromUserProfile() : null;
        Pair categoryPair = filter != null ? filter.getCategoryPair() : null;
        Set hasCoupon = filter != null ? filter.getHasCoupon() : null;
        Set region = filter != null ? filter.getRegion() : null;
        // The Filter constructor is positional, so this argument order must match its parameter
        // order exactly.
        filterCommonFragment.returnFilterResult(new Filter(categories, sizes, conditions, brandSet, priceRange, isFromCategory, isFromSeries, isFromBrand, isFromUserProfile, categoryPair, hasCoupon, region));
    }
}
