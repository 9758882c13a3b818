/*
 * A fragment result listener. It reads the Filter stored under KEY_SEARCH_PRODUCTS_FILTER_OPTION
 * from the bundle, logs it, and passes it to the fragment's view model. The request key is not
 * consulted.
 */
package unnamed;

import android.os.Bundle;

import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchFilterHandler implements Function2 {
   public final SearchProductsResultsFragment fragment;

   public SearchFilterHandler(SearchProductsResultsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      String requestKey = (String) p1;
      Bundle bundle = (Bundle) p2;
      // When the bundle has no such entry, getParcelable returns null and the null filter is
      // passed on unchanged.
      Filter filter = (Filter) bundle.getParcelable("KEY_SEARCH_PRODUCTS_FILTER_OPTION");
      AppLogger3.logger.log("filter: " + filter);
      this.fragment.getViewModel().setFilter(filter);
      return Unit.INSTANCE;
   }
}
