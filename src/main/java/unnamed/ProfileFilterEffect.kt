/*
 * Seeds the view model's filter and sort from the applied values only when preferences hold no
 * saved option of that kind. It then either ends loading, when a filter was applied, or loads the
 * profile. The profile is loaded by username on the IO dispatcher when a search keyword is given,
 * and otherwise by id.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.search.product.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun profileFilterEffect(
    viewModel: ProfileComposeViewModel,
    appliedCategoryIds: LongArray?,
    appliedTagIds: LongArray?,
    appliedSkinConcernIds: LongArray?,
    appliedProductSort: String?,
    isFilterApplied: Boolean,
    appliedSearchKeyword: String?,
    profileId: Long
) {
    val prefs = viewModel.preferences

    if (prefs.get("KEY_SEARCH_PRODUCTS_FILTER_OPTION") == null) {
        // Category and skin concern ids are narrowed to Int while tag ids stay Long; a null array
        // gives a null set.
        val categories = appliedCategoryIds?.map { id -> id.toInt() }?.toSet()
        val tags = appliedTagIds?.toSet()
        val skinConcerns = appliedSkinConcernIds?.map { id -> id.toInt() }?.toSet()

        val newFilter = Filter(categories = categories, tags = tags, skinConcerns = skinConcerns, isApplied = true)
        viewModel.applyFilter(newFilter)
    }

    if (prefs.get("KEY_SEARCH_PRODUCTS_SORT_OPTION") == null) {
        if (appliedProductSort != null)
            viewModel.applySortOption(appliedProductSort)
    }

    if (isFilterApplied) {
        viewModel.setLoading(false)
    } else {
        if (appliedSearchKeyword != null) {
            // The loading state is set before the coroutine starts, so the screen shows loading
            // while the username lookup runs.
            viewModel.profileState.update {
                it.copy(
                    itemClicked = false,
                    isLoading = true,
                    isFetchingRefresh = false
                )
            }
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                loadUserProfileByUsername(
                    viewModel,
                    appliedSearchKeyword
                )
            }
        } else {
            viewModel.loadUserProfileById(profileId.toInt(), false)
        }
    }
}
