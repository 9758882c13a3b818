package unnamed

import com.ralverex.popchillapp.data.models.CategoryDisplay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class FilterCategoryViewModel : BaseViewModel() {
    val selectedLayer = LiveValue(0)
    val categories = LiveValue<List<CategoryDisplay>>()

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
                        // Layer-0 and unselected categories get their first selected subcategory's
                        // name, or null when none is selected.
                        category.selectedSubCategoryName = category.subCategories.find { selectedIds.contains(it.id) }?.name
                    }
                }
            }
            .flowOn(BackgroundDispatcher.INSTANCE)

    val pendingCategoryId = LiveValue<Int?>(null)
}
