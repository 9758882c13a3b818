package unnamed

import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.data.models.product.list.Photos

class ProductPhotosViewModel(
    private val repository: ProductRepository2,
) : ErrorHandlerViewModel() {
    val isLoading13 = MutableLiveData(false)
    val isSaving = MutableLiveData(false)
    val isDeleting = MutableLiveData(false)
    val isUploading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val stockStatus = MutableLiveData<ButtonState>(ButtonState.DISABLED)

    val selectedBlockId = MutableLiveData<Int?>(null)

    // 存放「按分類後的圖片」
    val photoGroups = MutableLiveData<List<Photos>>()

    val isEmpty = MutableLiveData(false)
    val isEnabled = MutableLiveData(false)

    private var job: UnitCoroutine? = null
    val priceText = MutableLiveData("TWD 1,800")

    val errorMessage8 = MutableLiveData<String?>(null)

    // 存放所有圖片（攤開）
    fun getAllPhotos(): ArrayList<Photo> {
        val allList = ArrayList<Photo>()
        // Flattens the groups in block order, and returns an empty list when no groups are set.
        photoGroups.value?.map { p ->
            allList.addAll(ArrayList(p.photos))
        }
        return allList
    }

    /**
     * Creates one group per block, in block order, even when a group is empty. Photos with a null
     * or unmatched blockId are left out. A repeated block id yields a repeated group.
     */
    fun groupPhotosByBlock(blockList: List<Block>, photoList: List<Photo>) {
        val groups = ArrayList<Photos>()
        blockList.map { b ->
            val pList = ArrayList<Photo>()
            photoList.map { photo ->
                if (photo.blockId != null && photo.blockId == b.id) {
                    pList.add(photo)
                }
            }
            groups.add(
                Photos(
                    photoList = pList,
                    block = b,
                )
            )
        }
        // Setting value replaces all groups at once and must happen on the main thread.
        photoGroups.value = groups
    }
}
