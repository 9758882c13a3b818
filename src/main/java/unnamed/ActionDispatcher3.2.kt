package unnamed

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.data.models.Event
import com.ralverex.popchillapp.data.models.product.MyProductDisplay
import com.ralverex.popchillapp.ui.main.views.MainActivity

class ActionDispatcher3(
    @JvmField val target: Any?,
    @JvmField val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                val ratioState = target as FloatValueState
                val success = value as ImagePainter.State.Success
                val result = success.result
                val intrinsicWidth = result.drawable.intrinsicWidth
                val intrinsicHeight = result.drawable.intrinsicHeight
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    ratioState.value = intrinsicWidth.toFloat() / intrinsicHeight.toFloat()
                }
                return Unit
            }

            1 -> {
                val node = target as LazyScrollSemanticsNode
                val intValue = value as Int
                val itemProvider = node.itemProvider()
                if (intValue < 0 || intValue >= itemProvider.itemCount) {
                    Checks.throwIllegalArgument(
                        "Can't scroll to index $intValue, it is out of " +
                            "bounds [0, ${itemProvider.itemCount})",
                    )
                }
                startAsyncWithDefaults(
                    node.getCoroutineScope(),
                    null,
                    null,
                    ScrollToItemContinuation(node, intValue, null),
                    3,
                )
                return true
            }

            2 -> {
                val activity = target as MainActivity
                val event = value as Event<String>?
                if (event != null) {
                    val contentIfNotHandled = event.getContentIfNotHandled()
                    if (contentIfNotHandled != null) {
                        val uri = Uri.parse(contentIfNotHandled)
                        if (uri != null) {
                            val logger = AppLogger.AppLogger
                            logger.log("AppFlyerDeepLink Test - intent data: $uri")
                            logger.log(
                                "AppFlyerDeepLink Test - scheme: ${uri.scheme}, " +
                                "host: ${uri.host}, path: ${uri.pathSegments}, query: ${uri.query}",
                            )

                            activity.deleteShopBackId("uni")

                            if (uri.scheme == "shopapp") {
                                if (uri.host == "listing") {
                                    if (!activity.getMainViewModel().accountRepository.session.isLoggedIn()) {
                                        activity.openEntryScreen(false, true)
                                    } else {
                                        activity.openListingProduct(uri.lastPathSegment?.toLongOrNull() ?: -1L)
                                    }
                                }
                            } else {
                                val normalizedUri = uri.stripLocalePrefix(ConfigCache(activity).getLocaleMapping())
                                when (classifyLink(normalizedUri)) {
                                    LinkType.PRODUCT -> {
                                        activity.openListingProduct(
                                            normalizedUri.lastPathSegment?.toLongOrNull() ?: -1L,
                                        )
                                    }

                                    LinkType.CAMPAIGN -> {
                                        FragmentScope.navControllerOf(activity.getNavHostFragment())
                                            .navigateTo(normalizedUri.getCampaignBanner())
                                    }

                                    LinkType.SEARCH -> {
                                        FragmentScope.navControllerOf(activity.getNavHostFragment())
                                            .navigateToUri(normalizedUri.toSearchUri())
                                    }

                                    LinkType.RECEIVING_ORDER -> {
                                        FragmentScope.navControllerOf(activity.getNavHostFragment())
                                            .navigateToUri(normalizedUri.toReceivingOrderUri())
                                    }

                                    LinkType.SHORT_LINK -> {
                                        openShortLink(activity, normalizedUri.toString())
                                    }

                                    LinkType.BUYER_ORDER -> {
                                        FragmentScope.navControllerOf(activity.getNavHostFragment())
                                            .navigateToUri(normalizedUri.toBuyerOrderUri())
                                    }

                                    else -> {
                                        // ShopBack referral link: register the referral in the background
                                        if (uri.host == "www.shopapp.example" &&
                                            uri.query?.isNotEmpty() == true &&
                                            normalizedUri
                                                .getQueryParam("utm_source").isNotEmpty() &&
                                            normalizedUri
                                                .getQueryParam("utm_source") == "shopback"
                                        ) {
                                            val sbid = normalizedUri.getQueryParam("sbid")
                                            val shopbackCountry =
                                                normalizedUri.getQueryParam("shopback_country")
                                            val viewModel = activity.getMainViewModel()
                                            val isLoading = RalveRexApp.urlLiveData.currentValue()

                                            startAsyncWithDefaults(
                                                ViewModelScopes.scopeOf(viewModel),
                                                null,
                                                null,
                                                ShopBackTrackingContinuation(
                                                    sbid,
                                                    shopbackCountry,
                                                    viewModel,
                                                    isLoading,
                                                    null,
                                                ),
                                                3,
                                            )
                                        } else if (uri.host == "www.shopapp.example" &&
                                            uri.query?.isNotEmpty() == true &&
                                            uri
                                                .getQueryParam("legacy_applink").isNotEmpty()
                                        ) {
                                            // Web link wrapping a legacy app link
                                            val legacyUri = Uri.parse(uri.getQueryParam("legacy_applink"))
                                            if (legacyUri.host == "www.shopapp.example" &&
                                                legacyUri.query?.isNotEmpty() == true &&
                                                legacyUri.getQueryParam("legacy_applink").isNotEmpty()
                                            ) {
                                                activity.handleLegacyAppLink(legacyUri, 0)
                                            } else if (legacyUri.host != "www.shopapp.example") {
                                                UiHelper.openWebView(
                                                    activity,
                                                    legacyUri.toString(),
                                                    false,
                                                )
                                            } else {
                                                val navController =
                                                    FragmentScope.navControllerOf(activity.getNavHostFragment())
                                                navController.navigateToUri(legacyUri)
                                            }
                                        } else {
                                            val navController =
                                                FragmentScope.navControllerOf(activity.getNavHostFragment())
                                            navController.navigateToUri(normalizedUri)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return Unit
            }

            3 -> {
                val callbacks = target as ProductListCallbacks
                val display = value as MyProductDisplay
                callbacks.onProductClick.invoke(display.no)
                return Unit
            }

            else -> {
                val function = target as (FrameLayout) -> Unit
                val context = value as Context
                val layout = FrameLayout(context)
                function(layout)
                return layout
            }
        }
    }
}
