/*
 * Routes one observed value to an action chosen by id. Each branch casts the fragment and the
 * value to the types it expects, so an id paired with the wrong fragment or value throws
 * ClassCastException. The actions are: show or hide a loading dialog, render a price range,
 * navigate to order details or the sharing list, or submit a product list and post a scroll.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment
import com.ralverex.popchillapp.ui.order.views.OrderTabsFragment
import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment
import com.ralverex.popchillapp.ui.recognize.BusinessKycFormFragment
import com.ralverex.popchillapp.ui.user.views.ProfileFragment

class FragmentCallback4(
    val fragment: Fragment,
    public val id: Int) :
  Function1<Any?, Unit> {

  public override fun invoke(value: Any?): Unit =
    when (this.id) {
      0 ->  Unit.apply {
          // Id 0: the Boolean loading flag shows or dismisses the KYC form's loading dialog.
          val isLoading = value as Boolean

        (fragment as BusinessKycFormFragment)
          .apply {
            if (isLoading)
              loadingDialog.show()
            else
              loadingDialog.dismiss()
          }
      }
      1 -> Unit.apply {
        val inputPriceFragment = fragment as InputPriceFragment
        val priceRange = value as PriceRange?

        if (priceRange == null)
          // A null range leaves the price label as it was.
          return Unit

        val textView = (inputPriceFragment.dataBinding as ListingFormViewHolder).priceLabel
        TextViews.showPriceRange(
          textView,
          priceRange.min,
          priceRange.max,
          inputPriceFragment
            .sellerViewModel
            .priceFormat
        )
      }
      2 -> Unit.apply {
        val orderTabsFragment = fragment as OrderTabsFragment
        val orderNo = value as Long

        // When isBuyer is unknown, the order details open from the buyer's side.
        orderTabsFragment
          .findNavController()
          .navigateSafely(
            ActionToOrderDetails(
              orderNo = orderNo,
              isBuyer = orderTabsFragment.isBuyer ?: true)
          )
      }
      3 -> Unit.apply {
        val profileFragment = fragment as ProfileFragment
        val followingCount = value as Long

        profileFragment
          .findNavController()
          .navigateSafely(
            ActionToSharingList(followingCount.toInt())
          )
      }
      else -> Unit.apply {
        // Any id other than 0 to 3 lands here.
        val scoredProductsFragment = fragment as ScoredProductsFragment
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Nothing>

        scoredProductsFragment
          .adapter
          .submitList(list)

        val bind = scoredProductsFragment.binding as ProductListBinding
        // Posted to the list view's queue, so the scroll runs later on the main thread instead of
        // inside this callback.
        bind.productList.post(
          DelayedScrollRunnable(scoredProductsFragment)
        )
      }
    }



}
