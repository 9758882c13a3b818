package unnamed

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.product.BrandDisplay
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDeals
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment
import com.ralverex.popchillapp.ui.wallet.views.WalletFragment

// One Function1 shared by several callbacks; `kind` selects which one runs. (Kinds 0 and 2, the
// old brand list's and the search filter tabs', stand in FragmentCallback2.2.kt.)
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
            // Copies the section with the campaign's deals data.
            1 -> {
                val deals = captured as TierCampaignHomeDeals
                (p1 as Section).copy(homeDeals = deals.data)
            }

            // Creates a PlayerView bound to the remembered player.
            3 -> {
                // The player is read once, when the view is created. A later change to this state
                // does not rebind it.
                val exoPlayerState = captured as MutableState<*>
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
                AppLogger.debug("Click on custom: $brand")
                UiHelper.hideKeyboard(frag)
                (frag.binding as RecyclerBindingHolder).adapter.searchEditText.clearFocus()
                frag.listingViewModel.selectBrand(brand.id)
                frag.dismiss()
                kotlin.Unit
            }

            0, 2 -> throw IllegalStateException("kind $kind stands in FragmentCallback2.2.kt")

            // Bank account result: reload the wallet on codes 100/101 and clear the stored result.
            else -> {
                val result = p1 as Int?
                val frag = captured as WalletFragment
                // A null result or any other code skips the reload. The stored result is removed
                // in every case, so it is not handled twice.
                if (result == 101 || result == 100) frag.walletViewModel.refreshWallet(true)
                frag.findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>("BANK_ACCOUNT_ACTION")
                kotlin.Unit
            }
        }
    }
}
