/*
 * Forwards the received string, the tier fragment and three callbacks built on that fragment to
 * handleTierLink.
 */
package unnamed

import com.ralverex.popchillapp.ui.main.my.MyTierFragment

class MyTierRefreshFunction(val receiver: MyTierFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        handleTierLink(
            receiver,
            p1,
            ComposeConfig(receiver, 1),
            ActionClickHandler(receiver, 3),
            DispatchLambda7(receiver, 2)
        )
    }
}
