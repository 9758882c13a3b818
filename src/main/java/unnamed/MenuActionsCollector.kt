/*
 * Turns menu actions from a state flow into fragment work while the fragment's view is at least
 * started: sharing a product link, unfeaturing a product, or asking to confirm a delete or an
 * uncollect. After handling any non-null action, it calls stateHandle.e with null for the
 * "PRODUCT_MENU_ACTION_KEY" key.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.main.my.MyProductsSearchFragment

internal class MenuActionsCollector(
    private val fragment: MyProductsSearchFragment,
    private val menuActions: StateFlowHolder,
    private val stateHandle: twh,
) {
    suspend fun collect() {
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so collect() suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            menuActions
                .flow
                .collect { actionValue ->
                    val action = actionValue ?: return@collect
                    when (action) {
                        // Sharing needs a positive selectedId; otherwise nothing is shared, but
                        // the key is still cleared.
                        MenuAction.SHARE ->
                            fragment.selectedId.takeIf { it > 0L }?.let { id ->
                                val locale = ConfigCache(fragment.requireContext()).getCurrentLocale()?.locale
                                // The locale becomes an extra path segment: locale en and id 42
                                // give /en/product/42, while a null or empty locale gives
                                // /product/42.
                                val localeStr = if (locale.isNullOrEmpty()) {
                                    ""
                                } else {
                                    "/$locale"
                                }
                                val shareUrl = "https://www.shop.example$localeStr/product/$id?t=android_share"
                                val sendIntent = Intent().apply {
                                    this.action = Intent.ACTION_SEND
                                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                                    type = "text/plain"
                                }
                                // The chooser is created with no title.
                                val shareIntent = Intent.createChooser(sendIntent, null)
                                fragment.startActivity(shareIntent)
                            }

                        // Passes false for the current status filter and selected id.
                        MenuAction.REMOVE_FEATURE ->
                            fragment.viewModel.addFeaturedProduct(fragment.statusFilter, fragment.selectedId, false)

                        MenuAction.DELETE ->
                            fragment.showDeleteConfirmDialog(
                                fragment.getString(R.string.product_menu_delete_confirm_title),
                                MenuDialogAction(fragment, 0),
                            )

                        MenuAction.UN_COLLECT ->
                            fragment.showDeleteConfirmDialog(
                                fragment.getString(R.string.product_menu_uncollect_confirm_title),
                                DialogConfirmAction(fragment, 2),
                            )

                        else -> {}
                    }

                    // Runs for every non-null action, including the ones the else branch ignores.
                    stateHandle.e(null, "PRODUCT_MENU_ACTION_KEY")
                }
        }
    }
}
