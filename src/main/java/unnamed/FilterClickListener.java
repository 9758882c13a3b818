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

    public FilterClickListener(FilterCommonFragment filterCommonFragment, FilterType filterType, Set set) {
        this.fragment = filterCommonFragment;
        this.filterType = filterType;
        this.brands = set;
    }

    @Override
    public final void onClick(View view) {
        FilterCommonFragment filterCommonFragment = this.fragment;
        Filter filter = filterCommonFragment.getArgs().getFilter();
        Set set = filter != null ? filter.getCategories() : null;
        Set set2 = filter != null ? filter.getSizes() : null;
        Set set3 = filter != null ? filter.getConditions() : null;
        FilterType filterType = FilterType.BRAND;
        // The brand selection from this screen replaces the previous brands.
        Set brandSet = this.filterType == filterType ? this.brands : filter != null ? filter.getBrands() : null;
        Pair pair = filter != null ? filter.getPriceRange() : null;
        Boolean bl = filter != null ? filter.isFromCategory() : null;
        Boolean bl2 = filter != null ? filter.isFromSeries() : null;
        Boolean bl3 = filter != null ? filter.isFromBrand() : null;
        Boolean bl4 = filter != null ? filter.isFromUserProfile() : null;
        Pair pair2 = filter != null ? filter.getCategoryPair() : null;
        Set set4 = filter != null ? filter.getHasCoupon() : null;
        Set set5 = filter != null ? filter.getRegion() : null;
        filterCommonFragment.returnFilterResult(new Filter(set, set2, set3, brandSet, pair, bl, bl2, bl3, bl4, pair2, set4, set5));
    }
}
