/*
 * Opens the product screen for a clicked picture-search result. A result that has a video is
 * turned into a ScoredProduct and opens a video product destination; any other result opens the
 * product detail destination. Both destinations carry the source "search" and the fragment's list
 * context id and name, and both navigate through SafeNavigation with the fragment's NavController.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.data.models.analysis.ItemListContext;
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct;
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchProductClickHandler implements Function1 {
    public final SearchByPictureResultFragment fragment;

    public SearchProductClickHandler(SearchByPictureResultFragment searchByPictureResultFragment) {
        this.fragment = searchByPictureResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemListContext listContext = this.fragment.listContext;
        SearchResultProduct searchResultProduct = (SearchResultProduct) obj;
        if (searchResultProduct.getVideo() != null) {
            // The product number becomes a string id, and the currency falls back to "TWD" when
            // the result has none.
            ScoredProduct scoredProduct = new ScoredProduct(String.valueOf(searchResultProduct.getProductNo()), searchResultProduct.getTitle(), searchResultProduct.getPrice(), searchResultProduct.getBrandName(), null, null, true, null, searchResultProduct.getVideo(), kotlin.collections.a.c(searchResultProduct.getImageUrl()), searchResultProduct.getCurrency() != null ? searchResultProduct.getCurrency() : "TWD", searchResultProduct.getCouponTag(), searchResultProduct.isSaved());
            SafeNavigation.navigate(FragmentKt.findNavController(this.fragment), new VideoProductDestination(null, scoredProduct, "search", listContext.getId(), listContext.getName()));
        } else {
            // Without a video, only the product number comes from the result; the remaining detail
            // arguments are fixed values.
            SafeNavigation.navigate(FragmentKt.findNavController(this.fragment), new ProductDetailDestination(searchResultProduct.getProductNo(), "", -1L, null, "search", listContext.getId(), listContext.getName()));
        }
        return Unit.INSTANCE;
    }
}
