/*
 * Routes one callback value to one of three bodies, chosen by the branch number fixed at
 * construction. Branch 0 reads a loaded image's intrinsic size into a width-to-height ratio state.
 * Branch 2 takes a one-shot string event from the main activity and routes the link it carries.
 * The link goes to the listing screen, the entry screen, a navigation destination, a web view or a
 * background referral call. Any other branch number builds a FrameLayout from the given Context,
 * passes it to the stored configuration function and returns it. The target and the value are cast
 * per branch, so a mismatched pairing fails with a ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.data.models.Event
import com.ralverex.popchillapp.data.models.product.MyProductDisplay
import com.ralverex.popchillapp.ui.main.views.MainActivity
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImagePainter
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

/**
 * Shared one-argument callback; [branch] selects which body runs on [target]. (Branches 1 and 3,
 * for a lazy list and a product list, stand in ActionDispatcher3.2.kt.)
 */
class ActionDispatcher3(
    @JvmField val target: Any?,
    @JvmField val branch: Int,
) : (Any?) -> Any? {

    /**
     * Branches 0 and 2 return Unit after their side effects; only the fallback branch returns a
     * real value, the configured layout.
     */
    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                // The target is the ratio state to write and the value is the painter's success
                // state; other painter states are not handled here.
                val ratioState = target as MutableFloatState
                val success = value as AsyncImagePainter.State.Success
                val result = success.result
                val intrinsicWidth = result.drawable.intrinsicWidth
                val intrinsicHeight = result.drawable.intrinsicHeight
                // Android drawables report -1 when they have no intrinsic size, so non-positive
                // sizes leave the previous ratio in place; an 800 by 600 image stores 800 / 600 ≈
                // 1.333.
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    ratioState.value = intrinsicWidth.toFloat() / intrinsicHeight.toFloat()
                }
                return Unit
            }

            // A null event, or one whose content was already handled, does nothing, so each link
            // is routed at most once even if the observer fires again.
            2 -> {
                val activity = target as MainActivity
                val event = value as Event<String>?
                if (event != null) {
                    // Reading contentIfNotHandled marks the event as handled, so a second read of
                    // the same event gives null.
                    val contentIfNotHandled = event.contentIfNotHandled
                    if (contentIfNotHandled != null) {
                        val uri = Uri.parse(contentIfNotHandled)
                        if (uri != null) {
                            val logger = AppLogger
                            logger.log("AppFlyerDeepLink Test - intent data: $uri")
                            logger.log(
                                "AppFlyerDeepLink Test - scheme: ${uri.scheme}, " +
                                "host: ${uri.host}, path: ${uri.pathSegments}, query: ${uri.query}",
                            )

                            // The stored id keyed "uni" is cleared for every parsed link before
                            // any routing, so a later referral link can set a fresh one.
                            activity.deleteShopBackId("uni")

                            // Links in the app's custom scheme bypass locale stripping and
                            // classification; only the "listing" host is acted on, and any other
                            // host under that scheme is ignored.
                            if (uri.scheme == "shopapp") {
                                if (uri.host == "listing") {
                                    // A logged-out user is sent to the entry screen instead of the
                                    // product.
                                    if (!activity.mainViewModel.mainRepository.accountCache.isLoggedIn()) {
                                        activity.openEntryScreen(false, true)
                                    } else {
                                        // The last path segment is the product id; for
                                        // ".../listing/123" it is 123, and a missing or
                                        // non-numeric segment gives -1.
                                        activity.openListingProduct(uri.lastPathSegment?.toLongOrNull() ?: -1L)
                                    }
                                }
                            } else {
                                // Web links first lose any locale path prefix, using the mapping
                                // held in ConfigCache, so classification and id parsing see the
                                // same path for every locale.
                                val normalizedUri = uri.stripLocalePrefix(ConfigCache(activity).getLocaleMapping())
                                // Each recognised link type goes to its own screen; anything
                                // unclassified falls into the referral, legacy-link and
                                // generic-navigation checks below.
                                when (normalizedUri.classifyLink()) {
                                    DeepLinkType.PRODUCT -> {
                                        activity.openListingProduct(
                                            normalizedUri.lastPathSegment?.toLongOrNull() ?: -1L,
                                        )
                                    }

                                    DeepLinkType.TIER_CAMPAIGN -> {
                                        navigateToCampaign(activity.navHostFragment.findNavController(), normalizedUri.getCampaignBanner())
                                    }

                                    DeepLinkType.SEARCH -> {
                                        activity.navHostFragment.findNavController()
                                            .navigate(normalizedUri.toSearchUri())
                                    }

                                    DeepLinkType.ORDER -> {
                                        activity.navHostFragment.findNavController()
                                            .navigate(normalizedUri.toReceivingOrderUri())
                                    }

                                    DeepLinkType.REDIRECT -> {
                                        openShortLink(activity, normalizedUri.toString())
                                    }

                                    DeepLinkType.MY_PURCHASE -> {
                                        activity.navHostFragment.findNavController()
                                            .navigate(normalizedUri.toBuyerOrderUri())
                                    }

                                    else -> {
                                        // ShopBack referral link: register the referral in the background
                                        if (uri.host == "www.shopapp.example" &&
                                            uri.query?.isNotEmpty() == true &&
                                            getQueryParam(normalizedUri, "utm_source").isNotEmpty() &&
                                            getQueryParam(normalizedUri, "utm_source") == "shopback"
                                        ) {
                                            // The host test uses the raw link, while the referral
                                            // values are read from the normalised one; missing
                                            // parameters come back from getQueryParam and are
                                            // passed on unchanged.
                                            val sbid = getQueryParam(normalizedUri, "sbid")
                                            val shopbackCountry =
                                                getQueryParam(normalizedUri, "shopback_country")
                                            val viewModel = activity.mainViewModel
                                            val isLoading = RalveRexApp.urlLiveData.value

                                            // The referral call runs in the view model's scope, so
                                            // it outlives this callback and is cancelled when that
                                            // view model is cleared.
                                            viewModel.viewModelScope.launch {
                                                createSbid(sbid, shopbackCountry, viewModel, isLoading.orEmpty())
                                            }
                                        } else if (uri.host == "www.shopapp.example" &&
                                            uri.query?.isNotEmpty() == true &&
                                            getQueryParam(uri, "legacy_applink").isNotEmpty()
                                        ) {
                                            // Web link wrapping a legacy app link
                                            val legacyUri = Uri.parse(getQueryParam(uri, "legacy_applink"))
                                            // A legacy link that itself wraps another legacy link
                                            // on the shop host is handed to handleLegacyAppLink
                                            // with 0 as its second argument.
                                            if (legacyUri.host == "www.shopapp.example" &&
                                                legacyUri.query?.isNotEmpty() == true &&
                                                getQueryParam(legacyUri, "legacy_applink").isNotEmpty()
                                            ) {
                                                activity.handleLegacyAppLink(legacyUri, 0)
                                            } else if (legacyUri.host != "www.shopapp.example") {
                                                // A wrapped link on any other host opens in the
                                                // in-app web view rather than through navigation.
                                                UiHelper.openWebView(
                                                    activity,
                                                    legacyUri.toString(),
                                                    false,
                                                )
                                            } else {
                                                // A wrapped link on the shop host with no further
                                                // nesting is given to the navigation graph as a deep
                                                // link.
                                                val navController =
                                                    activity.navHostFragment.findNavController()
                                                navController.navigate(legacyUri)
                                            }
                                        } else {
                                            // Any remaining link, including one with no query,
                                            // goes to the navigation graph as a deep link after
                                            // locale stripping.
                                            val navController =
                                                activity.navHostFragment.findNavController()
                                            navController.navigate(normalizedUri)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return Unit
            }

            else -> {
                // The target is a configuration function and the value a Context; the layout is
                // created here, configured by the function, then returned to the caller.
                val function = target as (FrameLayout) -> Unit
                val context = value as Context
                val layout = FrameLayout(context)
                function(layout)
                return layout
            }
        }
    }
}
