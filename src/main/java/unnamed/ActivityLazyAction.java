/*
 * Acts as a no-argument callback whose work is picked by classId: 0 builds an ExoPlayer for a
 * PreviewActivity, and any other id turns a SearchProductResultsFragment's current query, filter,
 * sort and user into a share URL and opens the system share chooser with it. The target is cast to
 * the type the chosen branch expects, so the id and the object given to the constructor must
 * match.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.ralverex.popchillapp.data.models.Locale;
import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.ui.pictureselector.PreviewActivity;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ActivityLazyAction implements Function0 {
    public final int classId;
    public final Object target;

    public ActivityLazyAction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        String localeSuffix;
        switch (this.classId) {
            case 0:
                PreviewActivity previewActivity = (PreviewActivity) this.target;
                int i = PreviewActivity.DEFAULT_SEEK_PROGRESS;
                // Builds the player from the activity through ExoPlayer.b and returns it; nothing
                // is cached, so each invoke yields a new instance.
                return new ExoPlayer.b(previewActivity).a();
            default:
                SearchProductResultsFragment searchProductResultsFragment = (SearchProductResultsFragment) this.target;
                // A locale code such as "en" becomes "/en", which sits between the host and
                // "/search"; a null locale or a null code leaves the suffix empty, so the path is
                // just "/search".
                Locale currentLocale = new ConfigCache(searchProductResultsFragment.requireContext()).getCurrentLocale();
                if (currentLocale == null || (localeSuffix = currentLocale.getLocale()) == null) {
                    localeSuffix = "";
                } else {
                    localeSuffix = "/".concat(localeSuffix);
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                SearchProductsViewModel viewModel = searchProductResultsFragment.getViewModel();
                // The filter may be null; every filter-derived parameter below then gets null.
                Filter value = (Filter) viewModel.filterState.getValue();
                StringBuilder sb = new StringBuilder();
                sb.append("https://www.shop.example" + localeSuffix + "/search");
                // Uri.encode percent-escapes the query, so "red shoes" becomes "red%20shoes"; the
                // query is always written, even when empty, which is why the literal "&t=" and
                // "&user_id=" parts further down can assume a '?' is already present.
                sb.append("?q=" + Uri.encode((String) viewModel.queryState.getValue()));
                String str = null;
                Set<Integer> categories = value != null ? value.getCategories() : null;
                // Each set of ids is passed to CollectionsKt.V with a "," separator; a null filter
                // or a null set passes null instead.
                SearchProductsViewModel.appendQueryParam(sb, "category", categories != null ? CollectionsKt.V((Iterable) categories, ",", null, null, null, 62) : null);
                Set<Long> sizes = value != null ? value.getSizes() : null;
                SearchProductsViewModel.appendQueryParam(sb, "size", sizes != null ? CollectionsKt.V((Iterable) sizes, ",", null, null, null, 62) : null);
                Set<Integer> conditions = value != null ? value.getConditions() : null;
                SearchProductsViewModel.appendQueryParam(sb, "condition", conditions != null ? CollectionsKt.V((Iterable) conditions, ",", null, null, null, 62) : null);
                if (value != null) {
                    Pair priceRange = value.getPriceRange();
                    if (priceRange != null) {
                        // Bounds are read as floats and truncated toward zero, so a range of
                        // (99.9, 500.0) gives min_price 99 and max_price 500; both are added only
                        // when the filter has a price range.
                        SearchProductsViewModel.appendQueryParam(sb, "min_price", String.valueOf((int) ((Number) priceRange.a).floatValue()));
                        SearchProductsViewModel.appendQueryParam(sb, "max_price", String.valueOf((int) ((Number) priceRange.b).floatValue()));
                    }
                }
                // An empty sort type is turned into null, the same value passed for absent filter
                // fields.
                String value2 = (String) viewModel.sortTypeState.getValue();
                if (!(value2.length() > 0)) {
                    value2 = null;
                }
                SearchProductsViewModel.appendQueryParam(sb, "sort", value2);
                Set<Integer> brands = value != null ? value.getBrands() : null;
                SearchProductsViewModel.appendQueryParam(sb, "brand", brands != null ? CollectionsKt.V((Iterable) brands, ",", null, null, null, 62) : null);
                Set<Integer> hasCoupon = value != null ? value.getHasCoupon() : null;
                // Only one value of hasCoupon, taken through CollectionsKt.R, is sent as its
                // decimal string; str stays null when the set or that value is null.
                Integer coupon = hasCoupon != null ? (Integer) CollectionsKt.R((Iterable) hasCoupon) : null;
                if (coupon != null) {
                    str = String.valueOf(coupon.intValue());
                }
                SearchProductsViewModel.appendQueryParam(sb, "has_coupon", str);
                Set<String> region = value != null ? value.getRegion() : null;
                SearchProductsViewModel.appendQueryParam(sb, "region", region != null ? CollectionsKt.V((Iterable) region, ",", null, null, null, 62) : null);
                // The share source tag is always appended, while user_id follows only when a user
                // id is known.
                sb.append("&t=Android_share");
                Integer value3 = (Integer) viewModel.userIdState.getValue();
                if (value3 != null) {
                    sb.append("&user_id=" + value3.intValue());
                }
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                intent.setType("text/plain");
                // The chooser gets a null title; Unit is returned because the share yields no
                // result to the caller.
                searchProductResultsFragment.startActivity(Intent.createChooser(intent, null));
                return Unit.INSTANCE;
        }
    }
}
