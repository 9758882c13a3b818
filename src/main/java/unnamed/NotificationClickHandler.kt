/*
 * Click handler that routes a tapped notification, based on its itemType string, to a destination
 * from the notifications list fragment. Order, user and product notifications navigate through the
 * fragment's NavController. General notifications either open the feed, pass their deep link to
 * routeDeepLink, or open a web URL. Any other itemType is ignored.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.notifications.list.Notification
import com.ralverex.popchillapp.ui.notification.NotificationsListFragment
import directions.ActionToProductDetail

class NotificationClickHandler(private val receiver: NotificationsListFragment) : (Notification) -> Unit {
    override fun invoke(notification: Notification) {
        receiver.navigationObserve(notification)
    }

    private fun NotificationsListFragment.navigationObserve(notification: Notification) {
        when (notification.itemType) {
            "order_action" -> {
                val navController = findNavController()
                // Navigation happens only when both isBuyer and orderNo are non-null; otherwise
                // the tap does nothing.
                notification.isBuyer?.let {isBuyer->
                    notification.orderNo?.let {
                        navController.navigateTo(
                            ActionToOrderDetails(
                                it,
                                isBuyer
                            )
                        )
                    }


                }

            }

            "user_action" -> {
                findNavController().navigateTo(
                    NotificationsListFragmentDirections.actionToUserPublicProfile(
                        userName = notification.username
                    )
                )
            }
            "general" -> {
                // A non-empty deepLink takes precedence over webUrl. When both are null or empty,
                // nothing happens.
                if (!notification.deepLink.isNullOrEmpty()) {
                    // Feed links open the feed directly. Any other link is passed to routeDeepLink
                    // together with an openFeed lambda and a NotificationDeepLinkCallback that
                    // holds the same link.
                    if (notification.deepLink!!.startsWith("ralverex://feed")) {
                        openFeed()
                    } else
                        receiver.routeDeepLink(notification.deepLink!!, {
                            openFeed()
                        }, NotificationDeepLinkCallback(this, notification.deepLink!!))
                } else if (!notification.webUrl.isNullOrEmpty()) {
                    BrowserLauncher.openUrl(
                        this,
                        notification.webUrl
                    )
                }
            }

            "product_action" -> {
                val navController = findNavController()
                // Navigation requires productNo. The call passes an empty string, commentId or -1
                // when it is absent, the username, the string "other" and two nulls.
                notification.productNo?.let {
                    navController.navigateTo(
                        ActionToProductDetail(
                            it,
                            "",
                            notification.commentId ?: -1,
                            notification.username,
                            "other",
                            null,
                            null
                        )
                    )
                }

            }

        }
    }
}
