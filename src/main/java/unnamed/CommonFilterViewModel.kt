package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.ralverex.popchillapp.data.models.CategoryDisplay
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.ralverex.popchillapp.data.models.product.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class CommonFilterViewModel : BaseViewModel() { // 定义一个类，用于筛选器 ViewModel
    val brands = MutableStateFlow(emptyList<FilterBrand>()) // 创建一个StateFlow，用于管理品牌列表
    val selectedBrandIds = MutableStateFlow(emptySet<Int>()) // 创建一个StateFlow，用于管理选中的ID集合
    /**
     * Re-emits whenever either the brand list or the selected ids change.
     */
    val mergedBrands: Flow<List<FilterBrand>> = combine(brands, selectedBrandIds.asStateFlow()) { brandList, ids -> // 将品牌列表和选中的ID集合组合为一个新的Flow
        brandList.map { brand -> brand.isSelected = ids.contains(brand.id) } // 根据选中的ID集合更新每个品牌的选中状态
        brandList // 返回更新后的品牌列表
    }.flowOn(Dispatchers.Default) // 在 Default 调度器上执行

    val selectedTabIndex = MutableLiveData<Int>(0) // 创建一个LiveData，用于管理选中的标签索引
    val categories = MutableLiveData<List<CategoryDisplay>>() // 创建一个LiveData，用于管理品类列表
    val categoryList = MutableStateFlow(emptyList<CategoryDisplay>()) // 创建一个StateFlow，用于管理品类列表
    val selectedCategoryName = MutableStateFlow("全部") // 创建一个StateFlow，用于管理选中的品类名称
    /**
     * Category ids are checked against selectedBrandIds, the same set used for brands.
     */
    val mergedCategories: Flow<List<CategoryDisplay>> = combine(
        categoryList,
        selectedBrandIds.asStateFlow(),
        selectedCategoryName
    ) { categoryDisplays, ids, name ->
        categoryDisplays.map { category: CategoryDisplay -> // 遍历品类列表，更新每个品类的选中状态
            if (category.layer != 0) category.isSelected = ids.contains(category.id) // 根据选中的ID集合更新非顶层品类的选中状态
            if (category.layer != 0 && ids.contains(category.id)) { // 如果 layer 不为 0 且选中的ID集合中包含该品类ID
                category.isSelected = true // 设置该品类为选中状态
            } else if (category.subCategories.isNotEmpty() && ids.contains(category.id)) { // 如果品类有子品类且选中的ID集合中包含该品类ID
                category.selectedSubCategoryName = name // 设置该品类的选中子品类名称为 name
            } else { // 其他情况
                // Also reached for layer-0 categories without subcategories. With nothing
                // matching, the name is cleared to null.
                category.subCategories.firstOrNull { ids.contains(it.id) }?.let { // 查找第一个 ID 在选中集合中的子品类
                    category.selectedSubCategoryName = it.name // 设置该品类的选中子品类名称为该子品类名称
                } ?: kotlin.run { // 如果没有选中的子品类
                    category.selectedSubCategoryName = null // 设置该品类的选中子品类名称为 null
                }
            }
            Unit // 返回 Unit
        }
        categoryDisplays // 返回更新后的品类列表
    }.flowOn(Dispatchers.Default) // 在 Default 调度器上执行

    val regions = MutableStateFlow(emptyList<Region>()) // 创建一个StateFlow，用于管理区域列表
    val selectedRegionValues = MutableStateFlow(emptySet<String>()) // 创建一个StateFlow，用于管理选中的区域值集合
    val mergedRegions: Flow<List<Region>> = combine(regions, selectedRegionValues.asStateFlow()) { regionList, values -> // 将区域列表和选中的区域值集合组合为一个新的Flow
        regionList.map { region: Region -> // 遍历区域列表，更新每个区域的选中状态
            region.isSelected = values.contains(region.value) // 设置该区域的选中状态为 true 或 false
            Unit // 返回 Unit
        }
        regionList // 返回更新后的区域列表
    }.flowOn(Dispatchers.Default) // 在 Default 调度器上执行

    val selectedSortId = MutableLiveData<Int?>(null) // 创建一个LiveData，用于管理选中的排序ID
    val searchKeyword = MutableLiveData<String>() // 创建一个LiveData，用于管理搜索关键字

    val pendingFilterText = MutableLiveData<String>()

    val uiState = MutableStateFlow(FilterCountUiState)

    private val priceRange = MutableStateFlow(Pair(-1f, -1f))
    /** The chosen price bounds, lowest first; a negative bound is not set. */
    val selectedPriceRange = priceRange.asStateFlow()

    /** Sets the chosen price bounds from [ranges]: the lowest first, the highest second. */
    fun setPriceRanges(ranges: List<Float>) {
        priceRange.value = Pair(ranges[0], ranges[1])
    }

    /** Shows [categories] as the page's category list. */
    fun setDisplayCategories(categories: List<CategoryDisplay>) {
        viewModelScope.launch(block = CommonFilterCategoriesCoroutine(this, categories))
    } // 创建一个 StateFlow，用于管理 UI 状态
}
