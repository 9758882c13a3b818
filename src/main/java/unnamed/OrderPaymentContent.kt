/*
 * Composes the order payment screen for a fragment. It reads the tabType argument, takes the value
 * of both view models, and builds four callbacks bound to the fragment. Each callback is cached in
 * its own composer slot and rebuilt when y(fragment) returns true or the slot is empty. The four
 * read-then-store pairs run in the same order on every composition and feed OrderPaymentScreen in
 * that order.
 */
package unnamed

import com.ralverex.popchillapp.ui.wallet.views.OrderPaymentFragment

class OrderPaymentContent(val fragment: OrderPaymentFragment) :
    Function2<rx3, Int, Unit> {
    override fun invoke(composer: rx3, changed: Int) {
        // Work is skipped only when the low two bits of changed equal 2.
        if (composer.o(changed and 1, (changed and 3) != 2)) {
            // When arguments is null or has no tabType key, tabType is 0.
            val arguments = fragment.arguments
            // 1 selects the completed tab, 0 any other tab
            val tabType =
                if (arguments?.getString("tabType") == "completed") 1 else 0
            val viewModel = fragment.viewModel.value
            val sharedViewModel = fragment.sharedViewModel.value
            // The empty-slot sentinel; a cached value identical to it means nothing is stored yet.
            val empty = rx3.a.a

            val firstChanged = composer.y(fragment)
            var firstAction = composer.w()
            if (firstChanged || firstAction === empty) {
                firstAction = OrderPaymentAction(fragment, 0)
                composer.p(firstAction)
            }
            val secondChanged = composer.y(fragment)
            var secondAction = composer.w()
            if (secondChanged || secondAction === empty) {
                secondAction = FragmentValueAction(fragment, 1)
                composer.p(secondAction)
            }
            val thirdChanged = composer.y(fragment)
            var thirdAction = composer.w()
            if (thirdChanged || thirdAction === empty) {
                thirdAction = FragmentInputAction(fragment, 4)
                composer.p(thirdAction)
            }
            val fourthChanged = composer.y(fragment)
            var fourthAction = composer.w()
            if (fourthChanged || fourthAction === empty) {
                fourthAction = FragmentAction(fragment, 3)
                composer.p(fourthAction)
            }
            // The first and fourth callbacks take no arguments and the middle two take one,
            // matching the casts below.
            OrderPaymentScreen(
                tabType,
                viewModel,
                sharedViewModel,
                firstAction as () -> Unit,
                secondAction as (Any?) -> Unit,
                thirdAction as (Any?) -> Unit,
                fourthAction as () -> Unit,
                composer,
                0
            )
        } else {
            composer.D()
        }
    }

}
