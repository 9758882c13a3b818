package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.explore.ExploreItem

/**
 * The explore category list. The top item (id 0) fills [exploreItems], the list shown; any other
 * item's sub-categories go to [clientList] with the item, for the screen to open them.
 */
class ExploreCategoryListViewModel(private val exploreService: ExploreService) : BaseViewModel() {
    /** True while a load runs. */
    val status = MutableLiveData(false)
    val exploreItems = MutableLiveData<List<ExploreItem>>()
    val clientList = MutableLiveData<Pair<ExploreItem, List<ExploreItem>>>()

    suspend fun loadExploreItem(item: ExploreItem) {
        status.value = true
        try {
            val children = exploreService.getCategories(item.id.toLong()).data
            if (item.id == 0) exploreItems.value = children else clientList.value = item to children
        } catch (e: Exception) {
            AppLogger.d("getCategories failed: $e")
            handleError(ErrorType.NetworkError, e.message)
        }
        status.value = false
    }
}
