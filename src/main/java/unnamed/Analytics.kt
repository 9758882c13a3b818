/*
 * Sends app events with their parameters to Firebase Analytics through one shared
 * FirebaseAnalytics instance. Each log method builds a Bundle, adds the fields it was given and
 * calls logEvent, and many first write a debug line through AppLogger. Some methods leave out a
 * key when its value is null or blank, while others put nullable values in as they come. The
 * instance is fetched once, when the Analytics object is first used, through the double-checked
 * lock in FirebaseAnalyticsHolder, so FirebaseApp must already be initialized by then. The
 * extension functions at the end go through the same instance.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.analysis.SearchParams
import com.ralverex.popchillapp.data.models.analysis.ViewSearchResultsParams
import com.ralverex.popchillapp.data.models.analysis.transformToBundle

object Analytics {

    /**
     * The holder always returns either its stored instance or one it has just created, so the
     * assertion holds; if FirebaseApp.getInstance throws because no default app exists,
     * initializing Analytics fails with it.
     */
    val firebaseAnalytics = FirebaseAnalyticsHolder.getInstance()!!

    fun logLoginOrSignUp(isLogin: Boolean) {

        // Only the event name changes: isLogin true logs "login", false logs "sign_up", and both
        // carry method "Phone".
        val eventName = if (isLogin) "login" else "sign_up"

        val param = Bundle().apply {
            putString("method", "Phone")
        }
        firebaseAnalytics.logEvent(eventName, param)
    }

    fun logSearch(params: SearchParams) {
        AppLogger.d("logSearch-> $params")
        val bundle = Bundle().apply {
            putString("search_type", params.searchType)
            // A null searchTerm leaves the key out of the bundle, so the event carries only
            // search_type.
            params.searchTerm?.let { putString("search_term", it) }
        }
        firebaseAnalytics.logEvent("search", bundle)
    }

    fun logViewSearchResults(params: ViewSearchResultsParams) {
        AppLogger.d("logViewSearchResults-> $params")
        val bundle = Bundle().apply {
            putString("search_type", params.searchType)
            params.searchTerm?.let { putString("search_term", it) }
            // The count is stored as a Long, so 12 results become result_count 12L; a null count
            // leaves the key out.
            params.resultCount?.let { putLong("result_count", it.toLong()) }
        }
        firebaseAnalytics.logEvent("view_search_results", bundle)
    }

    fun logSearchImageButtonClick() {
        val bundle = Bundle().apply {
            putString("type", "search_img_btn")
        }
        firebaseAnalytics.logEvent("click", bundle)
    }



    fun logSuggestPrice(price: Long) {
        val bundle = Bundle().apply {
            putString("type", "suggest_price")
            putLong("suggest_price", price.toLong())
        }
        firebaseAnalytics.logEvent("click", bundle)
    }

    fun logSelectItemClick(clickEventName: String?, clickSource: String?) {
        val bundle = Bundle().apply {
            // clickEventName is put even when null, so the key can be present with a null value,
            // while a null clickSource leaves "value" out.
            putString("click_event_name", clickEventName)
            clickSource?.let { putString("value", it) }
        }
        firebaseAnalytics.logEvent("select_item", bundle)
    }

    fun logCustomSourceClick(clickSource: String?, type: String?) {
        AppLogger.d("logCustomSourceClickEvent-> clickSource: $clickSource, type: $type")
        val bundle = Bundle().apply {
            putString("click_source", clickSource)
            putString("type", type)
        }
        firebaseAnalytics.logEvent("click", bundle)
    }

    fun logEmbeddedPickerFallback(screen: String?, errorType: String?) {
        AppLogger.d("logEmbeddedPickerFallback-> $screen $errorType")
        val bundle = Bundle().apply {
            putString("screen", screen)
            putString("error_type", errorType)
        }
        firebaseAnalytics.logEvent("embedded_picker_fallback", bundle)
    }

    fun logEmbeddedPickerPath(screen: String?, pickerPath: String?) {
        AppLogger.d("logEmbeddedPickerPath-> $screen $pickerPath")
        val bundle = Bundle().apply {
            putString("screen", screen)
            putString("picker_path", pickerPath)
        }
        firebaseAnalytics.logEvent("embedded_picker_path", bundle)
    }

    fun logUserCouponCollect(couponId: String?, coupon: String?, source: String?) {
        AppLogger.d("logUserCouponCollect-> couponId: $couponId, coupon: $coupon, source: $source")
        val bundle = Bundle().apply {
            // Blank values are dropped as well as null ones, so a couponId of "  " sends no
            // coupon_id key.
            couponId?.takeIf { it.isNotBlank() }?.let { putString("coupon_id", it) }
            coupon?.takeIf { it.isNotBlank() }?.let { putString("coupon", it) }
            source?.takeIf { it.isNotBlank() }?.let { putString("source", it) }
        }
        firebaseAnalytics.logEvent("user_coupon_collect", bundle)
    }

    fun logUserFollow(action: String) {
        firebaseAnalytics.logEvent("user_follow", Bundle().apply { putString("action", action) })
    }

    fun logUserBannerClick(bannerId: String) {
        firebaseAnalytics.logEvent("user_banner_click", Bundle().apply { putString("banner_id", bannerId) })
    }

    fun logHomeBlocksClick(block: String, blockOrder: String?, id: String, index: String, tabName: String?) {
        AppLogger.d(
            "logHomeBlocksClickEvent->\n" +
                    "block: $block\n" +
                    "block_order: $blockOrder\n" +
                    "id: $id\n" +
                    "index: $index\n" +
                    "tabName: $tabName"
        )
        // view_page is always "home" here; blockOrder and tabName are put even when null.
        val bundle = Bundle().apply {
            putString("view_page", "home")
            putString("block", block)
            putString("block_order", blockOrder)
            putString("id", id)
            putString("index", index)
            putString("tab_name", tabName)
        }
        firebaseAnalytics.logEvent("home_blocks_click", bundle)
    }

    fun logProductBlockClick(block: String?, blockOrder: String, id: String, index: String?) {
        AppLogger.d(
            "logProductBlockClickEvent->\n" +
                    "block: $block\n" +
                    "block_order: $blockOrder\n" +
                    "id: $id\n" +
                    "index: $index"
        )
        val bundle = Bundle().apply {
            putString("block", block)
            putString("block_order", blockOrder)
            putString("id", id)
            // Only index is optional; block is put even when null.
            index?.let { putString("index", it) }
        }
        firebaseAnalytics.logEvent("product_block_clicked", bundle)
    }

    fun logProductIconClick(clickSource: String) {
        AppLogger.d("logProductIconClickEvent-> clickSource: $clickSource")
        val bundle = Bundle().apply {
            putString("click_source", clickSource)
        }
        firebaseAnalytics.logEvent("product_icon_clicked", bundle)
    }

    fun logErrorEvent(viewPage: String?, exception: String, data: String?) {
        val bundle = Bundle().apply {
            putString("view_page", viewPage)
            putString("exception", exception)
            data?.let { putString("data", it) }
        }
        firebaseAnalytics.logEvent("error_event", bundle)
    }

    fun logRegistrationPanelShown(clickSource: String) {
        AppLogger.d("logRegistrationPanelShownClickEvent-> clickSource: $clickSource")
        val bundle = Bundle().apply {
            putString("click_source", clickSource)
        }
        firebaseAnalytics.logEvent("registration_panel_shown", bundle)
    }

    fun logItemList(id: String, name: String, items: List<Item>, scopeIds: ListScopeIds) {
        AppLogger.d("logItemList ->\nid: $id\nname: $name\nitems: $items")
        // Each item becomes its own bundle from transformToBundle, with quantity fixed at 1, and
        // the bundles go out together as a Parcelable array under "items".
        val bundleList = items.map { item ->
            item.transformToBundle().apply {
                putLong("quantity", 1L)
            }
        }
        val bundle = Bundle().apply {
            putString("item_list_id", id)
            putString("item_list_name", name)
            // Currency comes from the first item only, so an empty list sends no currency and an
            // empty items array; a blank first-item currency also leaves the key out.
            items.firstOrNull()?.currency?.takeIf { it.isNotBlank() }?.let { putString("currency", it) }
            // Each scope id is added only when it is non-null, so ListScopeIds.DEFAULT adds
            // whichever of the three ids it holds.
            scopeIds.categoryId?.let { putString("category_id", it) }
            scopeIds.brandId?.let { putString("brand_id", it) }
            scopeIds.brandSeriesId?.let { putString("brand_series_id", it) }
            putParcelableArray("items", bundleList.toTypedArray())
        }
        firebaseAnalytics.logEvent("view_item_list", bundle)
    }

    fun logClickedItem(
        listId: String,
        listName: String,
        itemId: String,
        itemName: String? = null,
        index: Int? = null,
        from: String? = null,
        currency: String? = null
    ) {
        AppLogger.d(
            "logClickedItem-> listId: $listId, listName: $listName, itemId: $itemId, itemName: $itemName, index: $index"
        )

        val itemBundle = Bundle().apply {
            putString("item_id", itemId)
            // A blank name is dropped and a longer one is cut to its first 100 characters, so a
            // 150-character name sends only 100.
            itemName?.takeIf { it.isNotBlank() }?.let { putString("item_name", it.take(100)) }
            index?.let { putLong("index", it.toLong()) }
        }

        // The single item bundle is wrapped in a one-element array, and a non-null from value is
        // stored under the key "version".
        val bundle = Bundle().apply {
            putString("item_list_id", listId)
            putString("item_list_name", listName)
            putParcelableArray("items", arrayOf(itemBundle))
            currency?.takeIf { it.isNotBlank() }?.let { putString("currency", it) }
            from?.let { putString("version", it) }
        }
        firebaseAnalytics.logEvent("select_item", bundle)
    }

    fun logSuggestPriceCurrency(price: Int?, currency: String?) {
        val bundle = Bundle().apply {
            putString("type", "suggest_price")
            // A null price is sent as the string "null" under the same key that otherwise holds a
            // Long, so the type of suggest_price varies between events.
            if (price == null) {
                putString("suggest_price", "null")
            } else {
                putLong("suggest_price", price.toLong())
            }
            putString("currency", currency)
        }
        firebaseAnalytics.logEvent("click", bundle)
    }

    fun logScreenView(screenName: String, screenClass: String?) {
        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        }
        // The screen view goes out as an ordinary logEvent with screen_name and screen_class; a
        // null screenClass is put as null.
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    /** A tab of the bottom navigation was tapped; block names the tab under both keys. */
    fun logNavigationBarClick(block: String) {
        AppLogger.d("logNavigationBarClickEvent-> block: $block")
        val bundle = Bundle().apply {
            putString("block", block)
            putString("click_source", block)
        }
        firebaseAnalytics.logEvent("navigation_bar_clicked", bundle)
    }

    /**
     * Keeps the shared FirebaseAnalytics instance; the field is volatile so a thread that skips
     * the lock still sees a fully set instance.
     */
    object FirebaseAnalyticsHolder {
        @Volatile private var instance: FirebaseAnalytics? = null
        private val lock = Any()

        fun getInstance(): FirebaseAnalytics? {
            // The first check skips the lock once an instance exists; the second check inside the
            // lock makes sure that callers racing on first use create only one instance.
            return instance ?: synchronized(lock) {
                instance ?: FirebaseApp.getInstance().let { app ->
                    FirebaseAnalytics.getInstance(app.applicationContext).also { instance = it }
                }
            }
        }
    }

}

/**
 * Uses the same shared instance as the members; listname, id and index are all sent as strings.
 */
fun Analytics.logImpression(listname: String, id: String, index: String) {
    val bundle = Bundle().apply {
        putString("listname", listname)
        putString("id", id)
        putString("index", index)
    }
    firebaseAnalytics.logEvent("impression", bundle)
}

fun Analytics.logItemListWithDefaults(
    id: String,
    name: String,
    items: ArrayList<Item>,
) {
    // Forwards to logItemList with ListScopeIds.DEFAULT as the scope ids.
    logItemList(id, name, items, ListScopeIds.DEFAULT)
}
