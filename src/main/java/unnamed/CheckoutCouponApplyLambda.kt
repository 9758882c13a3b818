/*
 * Reads couponFlow's current value as a nullable String and, only when one is present, shows it
 * through onShowErrorDialog and then hides the sheet.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState3

class CheckoutCouponApplyLambda(
   private val couponFlow: MutableState3<*>,
   private val handlers: CheckoutCouponNavigationCallbacks,
   private val sheetController: CouponListViewModel
) {
   fun invokeSuspend() {
      val message = couponFlow.value as String?
      if (message != null) {
         handlers.onShowErrorDialog.invoke(message)
         sheetController.hide()
      }
   }
}
