package unnamed

import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.toDisplayData

internal suspend fun ProductListViewModel.loadCategoriesFromApi() {
        when (val result = repository.getCategories()) {
            is ApiOutcome.Success -> {
                // Put an "All" entry at the front of every category's sub-category list.
                val incoming = result.value.toDisplayData().map { col: CategoryDisplay ->
                    val subs = col.subCategories.toMutableList()
                    // The "All" entry is a copy of the parent category with no sub-categories, so
                    // it keeps the parent's other fields and always sits first.
                    subs.add(0, col.copy(name = "全部", subCategories = emptyList()))
                    // keep same shape as incoming collection but update subCategories
                    col.copy(subCategories = subs)
                }
                // Only a success replaces the list.
                _categories.value = incoming
            }
            else -> {
                // On failure, set to empty list so UI can observe it
                _categories.value = ArrayList()
            }
        }
    }
