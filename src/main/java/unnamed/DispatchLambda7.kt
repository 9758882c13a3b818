/*
 * A single function object whose behavior is chosen by kind. With 0 it tests whether a pair's
 * first element equals the target order ID, with 1 it routes a link through LinkRouter using the
 * navigation params, and with any other value it opens the link from a MyTierFragment.
 */
package unnamed

import com.ralverex.popchillapp.ui.main.my.MyTierFragment

class DispatchLambda7(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // target and arg are cast without checks according to kind, so a mismatched pairing throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val orderId = target as String
                val pair = arg as Pair<*, *>
                return pair.first == orderId
            }

            1 -> {
                val params = target as HomeNavigationParams
                val link = arg as String
                LinkRouter.route(
                    params.fragment,
                    link,
                    DispatchFunction13(params.onNavigateToListing, 0),
                    params.onShowWebView,
                    HomeNavigationLambda(params, 0)
                )
                return Unit
            }

            else -> {
                val fragment = target as MyTierFragment
                val link = arg as String
                FragmentNavigator.openUrl(fragment, link)
                return Unit
            }
        }
    }
}
