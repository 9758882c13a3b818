/*
 * Share action for a product list screen. It builds a web link from the list's current
 * configuration, filter and sort option, then offers it through the system share sheet. A locale
 * prefix such as "en/" is put in front of every path. List types with an id or name need it
 * present, and the fixed-page types need only the prefix. When no link can be built, for a missing
 * config, a missing id or an unsupported type, nothing is shown.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.ralverex.popchillapp.data.models.Locale;
import com.ralverex.popchillapp.data.models.product.ProductListConfig;
import com.ralverex.popchillapp.data.models.product.ProductListType;
import com.ralverex.popchillapp.data.models.product.list.BrandSeries;
import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareClickAction implements Function0 {
    public final ProductListComposeFragment fragment;

    public ShareClickAction(ProductListComposeFragment productListComposeFragment) {
        this.fragment = productListComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppLogger.INSTANCE.debug("Share button clicked");
        ProductListComposeFragment fragment = this.fragment;
        // The locale comes from a cache built on the fragment's context, so the fragment must be
        // attached when this runs.
        Locale locale = new ConfigCache(fragment.requireContext()).getLocale();
        String localeCode;
        String localePrefix;
        // For example, locale code "en" gives the prefix "en/", while a missing locale or code
        // gives an empty prefix and a path at the site root.
        if (locale != null && (localeCode = locale.getLocale()) != null) {
            localePrefix = localeCode.concat("/");
        } else {
            localePrefix = "";
        }
        ProductListViewModel viewModel = fragment.getViewModel();
        // The config, filter and sort are snapshots of the view model's current values at click
        // time.
        ProductListConfig config = (ProductListConfig) viewModel.listConfig.getValue();
        String shareUrl;
        if (config != null) {
            Filter filter = (Filter) viewModel.filter.getValue();
            String sortOption = (String) viewModel.sortOption.getValue();
            ProductListType type = config.getType();
            String path;
            switch (type) {
                case BRAND:
                    {
                        Long typeId = config.getTypeId();
                        if (typeId != null) {
                            // A brand list with type id 12 passes "brand/12" to buildShareUrl,
                            // which adds the prefix, filter, sort and user id.
                            shareUrl = ProductListViewModel.buildShareUrl(viewModel, "brand/" + typeId, localePrefix, filter, sortOption, config.getUserId(), 32);
                            break;
                        }
                        shareUrl = null;
                        break;
                    }
                case CATEGORY:
                    {
                        Long typeId = config.getTypeId();
                        if (typeId == null) {
                            // Category lists fall back to the category id when no type id is set,
                            // and give no link when both are null.
                            typeId = config.getCategoryId();
                            if (typeId == null) {
                                shareUrl = null;
                                break;
                            }
                        }
                        shareUrl = ProductListViewModel.buildShareUrl(viewModel, "category/" + typeId, localePrefix, filter, sortOption, config.getUserId(), 64);
                        break;
                    }
                case SERIES:
                    {
                        // A series taken from the config's brand series wins over the type id,
                        // which is only the fallback.
                        BrandSeries brandSeries = config.getBrandSeries();
                        long seriesId;
                        if (brandSeries != null) {
                            seriesId = brandSeries.getSeriesId();
                        } else {
                            Long typeId = config.getTypeId();
                            if (typeId == null) {
                                shareUrl = null;
                                break;
                            }
                            seriesId = typeId;
                        }
                        shareUrl = ProductListViewModel.buildShareUrl(viewModel, "brand_series/" + seriesId, localePrefix, filter, sortOption, config.getUserId(), 96);
                        break;
                    }
                case TAG:
                    {
                        String tagIdOrName = config.getTagIdOrName();
                        if (tagIdOrName == null) {
                            shareUrl = null;
                            break;
                        }
                        // The tag is URI-encoded, so names with spaces or slashes stay inside one
                        // path segment; isName tells the receiver whether it is a name or an id.
                        shareUrl = "https://www.shop.example/" + localePrefix + "tag/" + Uri.encode(tagIdOrName) + "?isName="
                                + config.isTagName() + "&t=Android_share";
                        break;
                    }
                case COUPON_APPLICABLE:
                    {
                        // Both the scope and the coupon item id are required; the scope is
                        // inserted without encoding.
                        String scope = config.getScope();
                        if (scope == null) {
                            shareUrl = null;
                            break;
                        }
                        String couponItemId = config.getCouponItemId();
                        if (couponItemId == null) {
                            shareUrl = null;
                            break;
                        }
                        shareUrl = "https://www.shop.example/" + localePrefix + "coupon_products/" + scope + '/'
                                + couponItemId + "?t=Android_share";
                        break;
                    }
                case NEW_PRODUCTS:
                    // The fixed-page types differ only in this path, which already carries the
                    // share marker query.
                    path = "new_products?t=Android_share";
                    shareUrl = "https://www.shop.example/" + localePrefix + path;
                    break;
                case PRICE_DROP:
                    path = "price_drop_products?t=Android_share";
                    shareUrl = "https://www.shop.example/" + localePrefix + path;
                    break;
                case RECOMMEND_HOTDEALS:
                    path = "recommend/hotdeals?t=Android_share";
                    shareUrl = "https://www.shop.example/" + localePrefix + path;
                    break;
                case RECOMMEND_SPECIAL:
                    path = "recommend/ralverex_special?t=Android_share";
                    shareUrl = "https://www.shop.example/" + localePrefix + path;
                    break;
                // Any other list type has no shareable link.
                default:
                    shareUrl = null;
                    break;
            }
        } else {
            shareUrl = null;
        }
        if (shareUrl != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", shareUrl);
            intent.setType("text/plain");
            // The chooser has a null title, so the system's default prompt is used.
            fragment.startActivity(Intent.createChooser(intent, null));
        }
        return Unit.INSTANCE;
    }
}
