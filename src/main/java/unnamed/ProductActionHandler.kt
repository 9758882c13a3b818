/*
 * Handles a three-argument callback chosen by kind. Kind 0 treats it as a product tap in a
 * Tab2Fragment list; any other kind treats it as a save toggle on a SearchResultProduct in a
 * UserProfileFragment. Each branch casts the fragment and the arguments to the types its kind
 * expects, so a mismatch throws ClassCastException. The tap branch logs the click and then
 * navigates to either the video destination or the plain product page. The toggle branch updates
 * the saved flag locally, redraws the row and starts a save job, replacing any job still running.
 * Both branches return Unit.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import com.ralverex.popchillapp.ui.feeds.Tab2Fragment
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment
import kotlinx.coroutines.launch

class ProductActionHandler(
    private val fragment: Fragment,
    private val kind: Int,
) : TriFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
            val fragment = fragment as Tab2Fragment
            p1 as UserProductDisplay
            p2 as Int?
            val index = p3 as Int
            // The list id is built by appending tabConfig.enName to "list_page", so each tab logs
            // under its own id.
            val tabConfig = fragment.tabConfig
            val itemListContext = ItemListContext(
                id = ProductListConfigMapper.appendSegment("list_page", tabConfig.enName),
                name = "列表頁商品列表",
            )
            // The click is logged before navigation, with the same list id and name that are
            // passed to the destination.
            Analytics.logClickedItem(
                itemListId = itemListContext.id,
                itemListName = itemListContext.name,
                itemId = p1.no.toString(),
                itemName = p1.title,
                index = index,
                recommendationVersion = p1.recommendationVersion,
            )
            // Products with a video open the scored-products destination with a ScoredProduct
            // built from the display item; all other products open the product page by number.
            if (p1.video != null) {
                // A missing price becomes 0, a missing currency becomes "TWD", and an isSaved of
                // null counts as not saved. The thumbnail is wrapped in a one-element list.
                val scoredProduct = ScoredProduct(
                    p1.no.toString(),
                    p1.title,
                    p1.price?.toInt() ?: 0,
                    p1.brandName,
                    null,
                    null,
                    true,
                    null,
                    p1.video,
                    listOf(p1.thumbnailUrl),
                    p1.currency ?: "TWD",
                    p1.couponTag,
                    p1.isSaved == true,
                )
                fragment.findNavController().navigateSafe(ActionGlobalToScoredProducts(
                    null,
                    scoredProduct,
                    "exploration",
                    itemListContext.id,
                    itemListContext.name,
                ))
            } else {
                fragment.findNavController().navigateSafe(ActionGlobalToProduct(
                    p1.no,
                    "",
                    -1L,
                    null,
                    "exploration",
                    itemListContext.id,
                    itemListContext.name,
                ))
            }
            return Unit
            }

            else -> {
            val fragment = fragment as UserProfileFragment
            p1 as SearchResultProduct
            val position = p2 as Int
            val isSaved = p3 as Boolean
            val viewModel = fragment.viewModel
            // A logged-out user goes no further: only loginRequired is written, and the item is
            // left unchanged.
            if (!viewModel.userSession.currentUser.isLoggedIn()) {
                viewModel.loginRequired.value = false
            } else {
                // items!! throws if the adapter state holds no list. The equal item in the adapter
                // list and p1 both get the new flag, and then only the row at position is redrawn.
                val currentList = fragment.searchAdapter.currentState().items!!
                currentList.stream().filter { it == p1 }.findAny().orElse(null)?.isSaved = isSaved
                p1.isSaved = isSaved
                fragment.searchAdapter.notifyItemChanged(position)
                val userProfileViewModel = fragment.viewModel
                if (!userProfileViewModel.userSession.currentUser.isLoggedIn()) {
                    userProfileViewModel.loginRequired.value = false
                } else {
                    // saved is read back from p1 after the update, so it equals isSaved.
                    val saved = p1.isSaved
                    val saveJob = userProfileViewModel.saveJob
                    // Only one save request runs at a time.
                    if (saveJob != null && saveJob.isActive) {
                        // Cancelling the older request means only the latest toggle reaches the
                        // server call.
                        saveJob.cancel(null)
                    }
                    // The job is stored on the view model so the next toggle can find and cancel
                    // it.
                    userProfileViewModel.saveJob = userProfileViewModel.viewModelScope.launch(
                        block = SaveProductTask(p1, userProfileViewModel, saved, null)
                    )
                }
            }
            return Unit
        }
        }
    }
}
