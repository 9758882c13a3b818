/*
 * Routes one callback argument to one of five fragment actions chosen by kind: restyling a KYC
 * form button, showing a refresh-failed verification dialog, navigating to a following list,
 * launching a product checkout, or reloading a user profile. Each branch casts target and arg to
 * the types its kind expects, so a mismatched pair fails with ClassCastException when invoked.
 */
package unnamed

import android.widget.Button

import androidx.fragment.app.Fragment

import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.data.models.user.StatType
import com.ralverex.popchillapp.data.models.user.VerificationType
import com.ralverex.popchillapp.ui.home.HomeFragment
import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment
import com.ralverex.popchillapp.ui.recognize.BusinessKycFormFragment
import com.ralverex.popchillapp.ui.user.views.ProfileFragment
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment

class FragmentCallbackDispatcher(
    val target: Fragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // Kinds 0 to 3 each have their own branch, and every other value, not only 4, falls into
        // the else branch.
        when (kind) {
            0 -> {
                val f = target as BusinessKycFormFragment
                val enabled = arg as Boolean
                // Requires the fragment's binding to be set; a null binding throws here.
                val binding = f.binding!!
                val button: Button = (binding as BusinessKycFormBinding).actionButton
                ButtonStyles.applyState(
                    button,
                    if (enabled) ButtonState.DEFAULT else ButtonState.DISABLED,
                    f.getString(2132017245)
                )
            }
            1 -> {
                val f = target as HomeFragment
                // A null arg counts as false, and isVisibleFlag stops a second dialog from opening
                // while it is set.
                if ((arg as Boolean?) == true && !f.isVisibleFlag) {
                    f.isVisibleFlag = true
                    val dialog = verification(f, VerificationType.REFRESH_FAILED)
                    f.dialog = dialog
                    dialog.show()
                }
            }
            2 -> {
                val f = target as ProfileFragment
                val statType = arg as Long
                val navHost = f.findNavController()
                // toInt keeps only the low 32 bits of the Long argument.
                val direction = UserFollowersFollowingListAction(StatType.FOLLOWING, statType.toInt())
                CoroutineLauncher.navigate(navHost, direction)
            }
            3 -> {
                val f = target as ScoredProductsFragment
                val scoredProduct = arg as ScoredProduct
                // The checkout runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                f.viewLifecycleOwner.lifecycleScope.launch {
                    f.checkoutProduct(scoredProduct, emptyList<ReviewResponse>())
                }
            }
            else -> { // 4
                val f = target as UserProfileFragment
                val refresh = arg as Boolean
                if (refresh) {
                    val currentPos = f.viewModel.currentPosition.value
                    // Reloads only when a position is set and is not -1, clearing the selection
                    // first.
                    if (currentPos != null && currentPos != -1) {
                        val viewModel = f.viewModel
                        viewModel.selection.value = null
                        viewModel.reload()
                    }
                }
            }
        }
    }
}
