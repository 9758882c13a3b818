package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.data.models.product.UploadPhotoResponse
import com.ralverex.popchillapp.data.models.product.list.Photos
import kotlinx.coroutines.launch
import java.io.File

/**
 * The defect photos of a listing, one group per chosen block. Next uploads the photos that have no
 * image id yet and then asks the screen to go back; a failed upload keeps the screen and shows the
 * error.
 */
class DefectViewModel(private val repository: ProductRepository2) : BaseViewModel() {
    val photos = MutableLiveData<List<Photos>>()
    val loading = MutableLiveData(false)
    val popBack = MutableLiveData(false)

    private var nextPhotoId = 1

    /** One group per block, holding the listing's [listingPhotos] of that block. */
    fun updateBlocks(blocks: List<Block>, listingPhotos: List<Photo>) {
        photos.value = blocks.map { block -> Photos(listingPhotos.filter { it.blockId == block.id }, block) }
        nextPhotoId = listingPhotos.maxOfOrNull { it.id }?.plus(1) ?: 1
    }

    /** Adds the picture at [path] to the first block that has room; nothing when all are full. */
    fun addPhoto(path: String) {
        val groups = photos.value.orEmpty()
        val index = groups.indexOfFirst { it.photos.orEmpty().size < (it.block?.max ?: 0) }
        if (index < 0) return
        photos.value = groups.mapIndexed { i, group ->
            if (i != index) group
            else group.copy(photos = group.photos.orEmpty() + Photo(id = nextPhotoId++, uri = path, blockId = group.block?.id))
        }
    }

    fun removePhoto(photo: Photo) {
        photos.value = photos.value.orEmpty().map { group ->
            group.copy(photos = group.photos?.filter { it.id != photo.id })
        }
    }

    fun onNextClicked() {
        viewModelScope.launch {
            loading.value = true
            var failure: ApiOutcome.Failure? = null
            val uploaded = photos.value.orEmpty().map { group ->
                group.copy(photos = group.photos?.map { photo ->
                    val path = photo.uri
                    if (photo.imageId != null || path == null || failure != null) return@map photo
                    when (val outcome = repository.uploadPhoto(File(path))) {
                        is ApiOutcome.Success<*> -> photo.copy(
                            imageId = ((outcome.data as? ApiResultWithError<*, *>)?.data as? UploadPhotoResponse)?.imageId
                        )
                        is ApiOutcome.Failure -> photo.also { failure = outcome }
                    }
                })
            }
            photos.value = uploaded
            loading.value = false
            val error = failure
            if (error != null) showError(error.errorType, error.errorMessage) else popBack.value = true
        }
    }

    /** The screen went back: the request is done. */
    fun onPopBackStack() {
        popBack.value = false
    }
}
