package unnamed

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.product.BrandDisplay
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDeals
import com.ralverex.popchillapp.ui.explore.views.BrandListFragment
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment
import com.ralverex.popchillapp.ui.wallet.views.WalletFragment

// One Function1 shared by several callbacks; `kind` selects which one runs.
class FragmentCallback2(
    /** The object captured by the callback. */
    val captured: Any?,
    /** Identifies which callback this represents. */
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The expected types of captured and p1 depend on kind. A mismatched pairing throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Hands the loaded brand list to the adapter and notifies it.
            0 -> {
                val items = (p1 as List<*>?)
                // A null list leaves the adapter and its items untouched.
                if (items != null) {
                    val adapter = (captured as BrandListFragment).adapter.value as BrandListAdapter
                    adapter.items = items
                    adapter.changeNotifier.notifyChanged()
                }
                kotlin.Unit
            }

            // Copies the section with the campaign's deals data.
            1 -> {
                val deals = captured as TierCampaignHomeDeals
                (p1 as Section).copy(tierCampaignDeals = deals.data)
            }

            // Maps a filter tab key to its filter kind and delivers it; unknown keys are ignored.
            2 -> {
                val cb = captured as (FilterKind) -> kotlin.Unit
                // Keys must match exactly, including case. Any other key calls nothing.
                when ((p1 as FilterTab).key) {
                    "category" -> cb(FilterKind.CATEGORY)
                    "brand"    -> cb(FilterKind.BRAND)
                    "region"   -> cb(FilterKind.REGION)
                    "coupon"   -> cb(FilterKind.COUPON)
                    "price"    -> cb(FilterKind.PRICE)
                }
                kotlin.Unit
            }

            // Creates a PlayerView bound to the remembered player.
            3 -> {
                // The player is read once, when the view is created. A later change to this state
                // does not rebind it.
                val exoPlayerState = captured as MutableState3<*>
                PlayerView(p1 as Context, null).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    useController = false
                    setShutterBackgroundColor(Color.BLACK)
                    // Keeps the last frame on screen when the player resets, over the black
                    // shutter.
                    setKeepContentOnPlayerReset(true)
                    player = exoPlayerState.value as ExoPlayer
                }
            }

            // Selecting a custom brand: log it, hide the keyboard, clear focus,
            // pass the brand id to the listing view model and dismiss.
            4 -> {
                val frag = captured as SelectBrandFragment
                val brand = p1 as BrandDisplay
                AppLog.debug("Click on custom: $brand")
                UiHelper.hideKeyboard(frag)
                (frag.appBinding as RecyclerBindingHolder).adapter.searchInput.clearFocus()
                frag.listingViewModel.selectBrand(brand.id)
                frag.dismiss()
                kotlin.Unit
            }

            // Bank account result: reload the wallet on codes 100/101 and clear the stored result.
            else -> {
                val result = p1 as Int?
                val frag = captured as WalletFragment
                // A null result or any other code skips the reload. The stored result is removed
                // in every case, so it is not handled twice.
                if (result == 101 || result == 100) (frag.walletViewModel.value as WalletViewModel).reload(true)
                NavFinder.findNavController(frag).backStack.currentEntry()?.stateHandle()?.remove("BANK_ACCOUNT_ACTION")
                kotlin.Unit
            }
        }
    }
}
