/*
 * Builds the store section of the profile menu as a list of badge items and passes it to the
 * shared divider and product section composables. Each item has an icon, a localized title, its
 * click action and a flag that is true only when the matching userBadgeInfo.new field is true; a
 * null userBadgeInfo leaves every flag false. Hong Kong stores get three items, and all others get
 * four, with the payment gateway first.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.UserBadgeInfo

class StoreMenuContent(
    val country: String,
    val storeItemAction: StoreItemAction,
    val userBadgeInfo: UserBadgeInfo?,
    val autoPriceAction: AutoPriceAction,
    val eventAction: () -> Unit,
    val paymentAction: PaymentAction
) {

    @Composable
    operator fun invoke(scope: wma) {
        // The country code is compared exactly, so "hk" or a padded value takes the four-item
        // branch.
        val isHongKong = country == "HK"

        // Hong Kong stores have no payment gateway entry
        val items = if (isHongKong) {
            arrayListOf(
                BadgeItem(R.drawable.ic_store_list, stringResource(R.string.my_store), storeItemAction, userBadgeInfo?.new?.myStore == true),
                BadgeItem(R.drawable.ic_price_reduction, stringResource(R.string.auto_price_reduction_tool), autoPriceAction, userBadgeInfo?.new?.autoPriceReduction == true),
                BadgeItem(R.drawable.ic_event_registration, stringResource(R.string.event_registration), eventAction, userBadgeInfo?.new?.eventRegistration == true)
            )
        } else {
            // Items are handed to ProductSection in this order, so the payment entry comes before
            // My Store.
            arrayListOf(
                BadgeItem(R.drawable.ic_payment, stringResource(R.string.payment_gateway), paymentAction, userBadgeInfo?.new?.paymentGateway == true),
                BadgeItem(R.drawable.ic_store_list, stringResource(R.string.my_store), storeItemAction, userBadgeInfo?.new?.myStore == true),
                BadgeItem(R.drawable.ic_price_reduction, stringResource(R.string.auto_price_reduction_tool), autoPriceAction, userBadgeInfo?.new?.autoPriceReduction == true),
                BadgeItem(R.drawable.ic_event_registration, stringResource(R.string.event_registration), eventAction, userBadgeInfo?.new?.eventRegistration == true)
            )
        }

        MyProfileComposables.SectionDivider()
        // The section title comes from a raw numeric resource id rather than an R constant.
        MyProfileComposables.ProductSection(items, stringResource(2132018808), null)
    }
}
