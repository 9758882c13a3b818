/*
 * Hosts a Compose product list whose configuration comes from navigation arguments and, when
 * present, the deep link intent. A filter result listener is registered in onCreate, and the view
 * is a ComposeView rendering ProductListComposeScreen. Two collectors run in separate coroutines
 * on the view lifecycle scope. buildListConfig turns sentinel argument values into nulls and
 * resolves the list type; onResume rebuilds that config on every resume to choose the Clarity
 * screen name.
 */
package com.ralverex.popchillapp.ui.productlist.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.data.models.product.ProductListConfig
import com.ralverex.popchillapp.data.models.product.ProductListType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppLogger
import unnamed.BaseScreenFragment
import unnamed.FilterResultListener
import unnamed.ProductListComposeCollector
import unnamed.ProductListComposeFragmentArgs
import unnamed.ProductListComposeLoader
import unnamed.ProductListComposeScreen
import unnamed.ProductListViewModel2

class ProductListComposeFragment : BaseScreenFragment(screenName = "ProductListCompose") {

    val composeViewModel by viewModel<ProductListViewModel2>()

    val navArgs: ProductListComposeFragmentArgs by navArgs()

    var hasPendingRefresh: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before any view, and filter results sent
        // under this key are delivered even after the view is recreated.
        setFragmentResultListener("NAVIGATION_REQUEST_KEY_FILTER", FilterResultListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProductListComposeScreen(this@ProductListComposeFragment)
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Separate launches let each collector suspend independently, and both are cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ProductListComposeCollector(this@ProductListComposeFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ProductListComposeLoader(this@ProductListComposeFragment).collect()
        }
    }

    fun buildListConfig(): ProductListConfig {
        // The Navigation component stores the deep link intent in the arguments
        val intentUri =
            if (arguments?.containsKey(NavController.KEY_DEEP_LINK_INTENT) == true) {
                (arguments?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent)?.data
            } else null

        // An empty listType is skipped silently, while a non-empty unrecognised key logs a warning
        // and falls through to the deep link.
        val listType = navArgs.listType
            .takeIf { it.isNotEmpty() }
            ?.let { key ->
                ProductListType.fromKeyOrNull(key).also { parsed ->
                    if (parsed == null) AppLogger.warn("Unknown listType arg: $key")
                }
            }
        val deepLinkType = intentUri?.let { ProductListConfig.fromDeeplinkPath(it.path, it.host) }
        // Precedence is nav argument, then deep link, then NEW_PRODUCTS. For example, listType ""
        // with no deep link resolves to NEW_PRODUCTS and logs the fallback warning.
        val listTypeResolved = listType ?: deepLinkType ?: ProductListType.NEW_PRODUCTS
        if (listType == null && deepLinkType == null) {
            AppLogger.warn("Fallback to NEW_PRODUCTS. listType=${navArgs.listType}, deepLink=$intentUri")
        }

        AppLogger.debug("Parsed product list args: $navArgs")

        // Sentinels become null: empty strings, -1 for categoryId, prices and hasCoupon, false for
        // enableFilter and enableSort, and null or empty lists. For example, categoryId -1 becomes
        // null, and maxPrice 500 stays 500. userId, sortBy, typeId, brands and brandSeries pass
        // through unchanged, and isTagName is never null.
        return ProductListConfig(
            listTypeResolved,
            navArgs.title.takeIf { it.isNotEmpty() },
            navArgs.path.takeIf { it.isNotEmpty() },
            navArgs.locale.takeIf { it.isNotEmpty() },
            navArgs.categoryId.takeIf { it != -1L },
            navArgs.userId,
            navArgs.eventId.takeIf { it.isNotEmpty() },
            navArgs.searchTerm.takeIf { it.isNotEmpty() },
            navArgs.enableFilter.takeIf { it },
            navArgs.enableSort.takeIf { it },
            navArgs.scope.takeIf { it.isNotEmpty() },
            navArgs.couponItemId.takeIf { it.isNotEmpty() },
            navArgs.maxPrice.takeIf { it != -1 },
            navArgs.minPrice.takeIf { it != -1 },
            navArgs.sortBy,
            navArgs.typeId,
            navArgs.brands,
            navArgs.sizeIds.takeIf { !navArgs.sizeIds.isNullOrEmpty() },
            navArgs.conditionIds.takeIf { !navArgs.conditionIds.isNullOrEmpty() },
            navArgs.hasCoupon.takeIf { it != -1 },
            navArgs.region.takeIf { !navArgs.region.isNullOrEmpty() },
            navArgs.brandSeries,
            navArgs.tagIdOrName.takeIf { it.isNotEmpty() },
            navArgs.isTagName.takeIf { it } ?: false,
        )
    }

    override fun onResume() {
        super.onResume()
        // The config is rebuilt from the arguments on each resume, not cached.
        val config = buildListConfig()
        // List types without a mapping get a null screen name.
        val screenName = when (config.type) {
            ProductListType.CATEGORY -> "分類頁"
            ProductListType.BRAND -> "品牌頁"
            ProductListType.SERIES -> "品牌系列"
            ProductListType.TAG -> "標籤頁"
            ProductListType.EVENT_PRODUCTS -> "精選集"
            ProductListType.NEW_PRODUCTS -> "最新上架"
            ProductListType.PRICE_DROP -> "最新降價"
            ProductListType.SAVED -> "收藏商品列表"
            ProductListType.SOLD_PRODUCTS -> "已售出商品列表"
            else -> null
        }

        screenName?.let {
            // Clarity.resume is called only for mapped types, yet setCurrentScreenName below runs
            // even when the name is null.
            Clarity.resume()
        }

        Clarity.setCurrentScreenName(screenName)
    }

}
