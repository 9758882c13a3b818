package unnamed

/**
 * What a [MessageEvent2] on the app's EventBus tells its subscribers. The companion names are the
 * other names under which the code posts or matches the same kinds.
 */
enum class MessageEventType {
    /** Reload what the screen shows (after reconnecting, signing in, a retried check). */
    RefreshData,

    /** A search result tab's action: extras CHILD_ACTION, TAB_POSITION, the filter. */
    ChildSearchAction,

    /** Scroll the list back to its top; the message names the home tab. */
    ScrollToTop,

    /** A product was saved; the long value is its id. */
    ProductSaved,

    /** A product was unsaved; the long value is its id. */
    ProductUnsaved,

    /** The search filter changed. */
    FilterChanged,

    /** The coupon code of the checkout was removed. */
    RemoveCouponCode,

    /** A background load ended: hide the loading dialog. */
    LoadingDismiss,

    /** The result of a sign-in in the web view: the boolean flag. */
    WebLoginResult,

    /** The profile tab was tapped while shown. */
    BottomMyProfileClick,

    /** An uploaded video's status changed; the string extra is its key. */
    UpdateVideoStatus,

    /** A listed product was deleted. */
    DeleteProduct;

    companion object {
        @JvmField val EVENT_SEARCH_PRODUCTS_PAGE = ChildSearchAction
        @JvmField val SCROLL_TO_TOP = ScrollToTop
        @JvmField val BackToTop = ScrollToTop
        @JvmField val ProductLiked = ProductSaved
        @JvmField val PRODUCT_SAVED = ProductSaved
        @JvmField val EVENT_PRODUCT_SAVE = ProductSaved
        @JvmField val UpdateSavedNav = ProductSaved
        @JvmField val ADD_WISHLIST = ProductSaved
        @JvmField val ADDED_FROM_FAV_PRODUCT = ProductSaved
        @JvmField val ProductUnliked = ProductUnsaved
        @JvmField val PRODUCT_UNSAVED = ProductUnsaved
        @JvmField val EVENT_PRODUCT_UNSAVE = ProductUnsaved
        @JvmField val UpdateUnsavedNav = ProductUnsaved
        @JvmField val REMOVE_WISHLIST = ProductUnsaved
        @JvmField val REMOVED_FROM_FAV_PRODUCT = ProductUnsaved
        @JvmField val FILTER_CHANGED = FilterChanged
    }
}
