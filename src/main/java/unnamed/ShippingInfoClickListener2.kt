/*
 * Handles the submit click on the order shipping info screen. If the view model is ready, it marks
 * the screen as loading and requests seller receiving on the view model scope. Otherwise, for
 * export orders it validates the typed ID before calling updateSellerReceiving, and for other
 * orders it calls updateSellerReceiving directly.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.order.details.Export
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment
import kotlinx.coroutines.launch

class ShippingInfoClickListener2(val fragment: OrderShippingInfoFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    if (fragment.viewModel.isReady.value == true) {
      val viewModel = fragment.viewModel
      val orderId = fragment.args.orderId
      viewModel.loadStatus.postValue(LoadStatus.LOADING)
      viewModel.viewModelScope.launch { viewModel.requestSellerReceiving(orderId) }
      return
    }
    val idString: String =
      (fragment.binding!! as FragmentOrderShippingInfoBinding).exportInfoLayout.idInput.text
        .toString()
    val export: Export? = fragment.viewModel.exportInfo.value
    if (export != null && export.isExport) {
      val type: Int? = fragment.exportType?.type
      // Type 0 needs one capital letter, then a 1 or 2, then eight digits, so A123456789 passes
      // and an empty string fails. Any other type, or no type, is checked as a local phone number.
      val isValid: Boolean =
        if (type == null || type != 0) PhoneValidator.isValidLocalNumber(
          idString
        )
        else if (idString.isNotEmpty()) idString.matches("^[A-Z]{1}[1-2]{1}[0-9]{8}\$".toRegex()) else false
      if (isValid) {
        (fragment.binding!! as FragmentOrderShippingInfoBinding).exportInfoLayout.idError.visibility = View.INVISIBLE
        val viewModel = fragment.viewModel
        viewModel.exportInfo.value?.idNumber = idString
        // Stores the validated ID on the current export info before saving it. The ID is labelled
        // ID for type 0 and VAT otherwise.
        viewModel.exportInfo.value?.idType = if (fragment.exportType?.type == 0) "ID" else "VAT"
        viewModel.updateSellerReceiving(fragment.args.orderId)
        return
      }
      if (fragment.viewModel.isLoadingDates.value == false) {
        fragment.viewModel.updateSellerReceiving(fragment.args.orderId)
        return
      }
      val idError = (fragment.binding!! as FragmentOrderShippingInfoBinding).exportInfoLayout.idError
      idError.visibility = View.VISIBLE
      idError.text = fragment.getString(
        if (fragment.exportType?.type == 0) R.string.order_shipping_info_error1
        else R.string.order_shipping_info_error2
      )
      return
    }
    fragment.viewModel.updateSellerReceiving(fragment.args.orderId)
  }
}
