/*
 * Bundles a HomeFragment, its Context and nineteen callback objects, named for navigation targets,
 * dialogs, error display, web views and the status bar color. As a data class it gets equals,
 * hashCode and copy over all 21 properties, so two instances are equal only when the fragment, the
 * context and every callback compare equal.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.ui.home.HomeFragment

data class HomeNavigationParams(
    val fragment: HomeFragment,
    val context: Context,

    // Navigation callbacks
    val onNavigateToSearch: ServiceCheckTask,
    val onNavigateToCamera: CameraNavigator,
    val onNavigateToSaved: SavedNavigator,
    val onNavigateToProduct: ActionDispatcher,
    val onNavigateToProductList: ProductClickLambda,
    val onNavigateToUser: UserNavigator,
    val onNavigateToUserById: UserByIdNavigator,
    val onNavigateToScoredProducts: PointsLoadingRecomposer,
    val onNavigateToChat: ChatNavigator,
    val onNavigateToEntry: EntryNavigator,
    val onNavigateToListing: HomeClickHandler,
    val onNavigateToDeepLink: ImageSelectionHandler,
    val onShowWebView: FragmentCallback3,
    val onShowError: HomeSnackbarHandler,
    val onShowChatBlockedDialog: ActionInvoker2,
    val onShowChatUnableDialog: ChatUnableDialogHandler,
    val onShowChatMigrationMessage: ChatMigrationMessageHandler,
    val onSetStatusBarColor: StatusBarColorSetter,
    val onNavigateToCouponItems: ClickActionCallback
) {
    /**
     * Builds the text by plain concatenation under the label HomeNavigationFactoryParams, listing
     * every property in declaration order with each value printed through its own toString, so
     * printing it also prints the fragment and context.
     */
    override fun toString(): String {
        return "HomeNavigationFactoryParams(fragment=" + fragment + ", context=" + context +
                ", onNavigateToSearch=" + onNavigateToSearch + ", onNavigateToCamera=" + onNavigateToCamera +
                ", onNavigateToSaved=" + onNavigateToSaved + ", onNavigateToProduct=" + onNavigateToProduct +
                ", onNavigateToProductList=" + onNavigateToProductList + ", onNavigateToUser=" + onNavigateToUser +
                ", onNavigateToUserById=" + onNavigateToUserById +
                ", onNavigateToScoredProducts=" + onNavigateToScoredProducts + ", onNavigateToChat=" + onNavigateToChat +
                ", onNavigateToEntry=" + onNavigateToEntry + ", onNavigateToListing=" + onNavigateToListing +
                ", onNavigateToDeepLink=" + onNavigateToDeepLink + ", onShowWebView=" + onShowWebView +
                ", onShowError=" + onShowError + ", onShowChatBlockedDialog=" + onShowChatBlockedDialog +
                ", onShowChatUnableDialog=" + onShowChatUnableDialog +
                ", onShowChatMigrationMessage=" + onShowChatMigrationMessage +
                ", onSetStatusBarColor=" + onSetStatusBarColor + ", onNavigateToCouponItems=" + onNavigateToCouponItems +
                ")"
    }
}
