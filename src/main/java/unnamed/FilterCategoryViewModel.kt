package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.CategoryDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class FilterCategoryViewModel : BaseViewModel() {
    val selectedLayer = MutableLiveData(0)
    val categories = MutableLiveData<List<CategoryDisplay>>()

    /**
     * Holds the full category list that mergedCategories annotates with the current selection.
     */
    val categoryIds = MutableStateFlow<List<CategoryDisplay>>(emptyList())

    val selectedCategoryIds = MutableStateFlow<Set<Int>>(emptySet())

    // 원본 categories + 선택 상태를 계산해 반환하는 파생 Flow
    val mergedCategories: Flow<List<CategoryDisplay>> =
        categoryIds
            .combine(selectedCategoryIds.asStateFlow()) { list, selectedIds ->
                list.onEach { category ->
                    if (category.layer != 0 && selectedIds.contains(category.id)) {
                        // Items are changed in place, so the emitted list holds the same objects
                        // as categoryIds.
                        category.isSelected = true
                    } else {
                        // An unselected subcategory is no longer marked. Layer-0 and unselected
                        // categories get their first selected subcategory's name, or null when
                        // none is selected.
                        if (category.layer != 0) category.isSelected = false
                        category.selectedSubCategoryName = category.subCategories.find { selectedIds.contains(it.id) }?.name
                    }
                }
            }
            .flowOn(Dispatchers.Default)

    val pendingCategoryId = MutableLiveData<Int?>(null)

    /** The categories the page shows: the top ones (layer 0), none opened. */
    fun setDisplayCategories(list: List<CategoryDisplay>) {
        categories.value = list
        activeLayer(0)
    }

    /**
     * Shows the top categories with the subcategories (layer 1) of the one whose id is [layer]
     * below it; 0 opens none.
     */
    fun activeLayer(layer: Int) {
        categoryIds.value = categories.value.orEmpty().flatMap { category ->
            category.isExpanded = category.id == layer
            listOf(category) + if (category.isExpanded) category.subCategories.map { it.copy(layer = 1) } else emptyList()
        }
    }

    /** A tapped top category opens, or closes if it was open; a tapped subcategory is chosen, or no longer chosen. */
    fun onCategoryClick(category: CategoryDisplay) {
        if (category.layer == 0) {
            selectedLayer.value = if (category.isExpanded) 0 else category.id
        } else {
            selectedCategoryIds.value = selectedCategoryIds.value.let { if (category.id in it) it - category.id else it + category.id }
        }
    }
}
