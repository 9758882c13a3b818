package unnamed

import com.ralverex.popchillapp.data.models.product.ProductSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/** The size page's own copy of the size groups and the sizes chosen on it. */
class SizeSelectionViewModel : BaseViewModel() {
    val sizes = MutableStateFlow(emptyList<ProductSize>())
    val selectedSizes = MutableStateFlow(emptySet<Long>())

    /** The size groups with each size marked chosen or not. */
    val sizesFlow: Flow<List<ProductSize>> = combine(sizes, selectedSizes) { groups, ids ->
        groups.onEach { group -> group.sizes.forEach { it.isSelected = it.id in ids } }
    }.flowOn(Dispatchers.Default)
}
