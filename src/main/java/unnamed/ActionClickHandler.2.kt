/*
 * Runs one of several callbacks chosen by kind. Kind 0 acts on a home banner tap: it opens a link
 * or shows an alert. Kind 1 copies consumed insets from one node to another. Kind 2 throws
 * IllegalStateException, and any other kind opens a link from the tier page. The caller must pair
 * each kind with matching target and argument types.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.BannerAction
import com.ralverex.popchillapp.ui.main.my.MyTierFragment

// The rest of ActionClickHandler's first-commit text: kind 2 stands in ActionClickHandler.kt.
/**
 * kind picks the branch. Both the held object and the argument are cast to that branch's
 * types, and a mismatch throws ClassCastException.
 */
internal class ActionClickHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val params =
                    target as HomeNavigationParams
                val action =p1 as BannerAction
                val fragment = params.fragment
                val context = params.context
                val linkHandler = params.linkHandler
                val router = params.router
                val tracker = params.tracker
                val type = action.type
                // Only the "link" and "alert" banner types do anything; any other type falls
                // through and returns Unit.
                if (type == "link") {
                    val content = action.content
                    BannerNavigator.navigate(fragment, content, LinkClickCallback(linkHandler, 0), router, tracker)
                } else if (type == "alert") {
                    val content = action.content
                    val buttonText = context.getString(2132017248)
                    val listener = AlertButtonListener()
                    val builder = AlertDialogBuilder(context, 0)
                    val alertParams = builder.params
                    alertParams.mMessage = content
                    builder.setPositiveButton(buttonText, listener)
                    alertParams.mCancelable = false
                    builder.show()
                }
                Unit
            }
            1 -> {
                val self: ConsumedInsetsProviderNode =
                    target as ConsumedInsetsProviderNode
                val other =p1 as TraversalNode
                // The argument is cast a second time, so a TraversalNode that is not a
                // ConsumedInsetsProviderNode throws here; the branch then returns false.
                self.initialInsets = (other as ConsumedInsetsProviderNode).consumedInsets
                false
            }
            2 -> throw IllegalStateException("kind 2 stands in ActionClickHandler.kt")
            else -> {
                // The argument string is passed as the link to open.
                FragmentLinks.openLink(target as MyTierFragment, p1 as String)
                Unit
            }
        }
}
