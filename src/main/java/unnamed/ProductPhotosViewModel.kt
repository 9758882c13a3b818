package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.data.models.product.UploadPhotoResponse
import com.ralverex.popchillapp.data.models.product.VideoObject
import com.ralverex.popchillapp.data.models.product.list.Photos
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ProductPhotosViewModel(
    val repository: ProductRepository2,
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

    private var job: Job? = null
    val priceText = MutableLiveData("TWD 1,800")

    val videoFid = MutableLiveData<String?>(null)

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
                    photos = pList,
                    block = b,
                )
            )
        }
        // Setting value replaces all groups at once and must happen on the main thread.
        photoGroups.value = groups
    }

    val video = MutableLiveData<VideoObject?>()
    val videoDuration = MutableLiveData<String>()
    /** How many photos this step has sent. */
    val progress = MutableLiveData(0)
    /** The photos of every block, handed to the listing when the step is done. */
    val uploadedPhotos = MutableLiveData<List<Photo>>()

    /**
     * Next is allowed once every block holds its fewest photos; new photos go to the chosen block
     * while it has room, else to the first block that has.
     */
    fun onPhotoListChanged(groups: List<Photos>) {
        isEnabled.value = groups.all { it.photos.orEmpty().size >= (it.block?.min ?: 0) }
        val open = groups.filter { it.photos.orEmpty().size < (it.block?.max ?: 0) }.mapNotNull { it.block?.id }
        if (selectedBlockId.value !in open) selectedBlockId.value = open.firstOrNull()
    }

    /** Drops the photos of the chosen block. */
    fun clearCurrentPhoto() {
        photoGroups.value = photoGroups.value?.map { if (it.block?.id == selectedBlockId.value) Photos(emptyList(), it.block) else it }
    }

    /** Asks before dropping the video. */
    fun openConfirmDeleteDialog(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.listing_delete_video)
            .setPositiveButton(R.string.ok) { _, _ -> video.value = null }
            .setNegativeButton(R.string.cancel_btn, null)
            .show()
    }

    /** A picked video file becomes the listing's new video. */
    fun updateUploadProductVideoFlow(path: String) {
        val uri = Uri.parse(path)
        video.value = VideoObject(id = uri.lastPathSegment.orEmpty()).apply {
            isNewVideo = true
            videoUri = uri
        }
    }

    /** The length of the video at [url], as mm:ss ("--:--" when it can't be read). */
    suspend fun loadVideoDuration(url: String) {
        val millis = withContext(Dispatchers.IO) {
            runCatching {
                MediaMetadataRetriever().run {
                    try {
                        setDataSource(url, emptyMap())
                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                    } finally {
                        release()
                    }
                }
            }.getOrNull()
        }
        videoDuration.value = millis?.let(MediaSourceFactory::formatDuration) ?: "--:--"
    }

    /** Back from the listing form: the photos handed on go back into their blocks. */
    fun restoreAfterDefectCancel(restore: Boolean) {
        val photos = uploadedPhotos.value ?: return
        if (restore) groupPhotosByBlock(photoGroups.value.orEmpty().mapNotNull { it.block }, photos)
    }

    /**
     * Next: the cropped picture on show is sent as a photo of the chosen block. With none on show
     * and every block holding its photos, they go to the listing and the form comes back.
     */
    suspend fun onUploadClick(binding: FragmentListingListPhotoBinding) {
        val picture = (binding.previewImage.drawable as? BitmapDrawable)?.bitmap
        if (binding.previewContainer.visibility != View.VISIBLE || picture == null) {
            if (isEnabled.value != true) return
            uploadedPhotos.value = photoGroups.value.orEmpty().flatMap { it.photos.orEmpty() }
            binding.root.findNavController().popBackStack(R.id.listFragment, false)
            return
        }
        val blockId = selectedBlockId.value ?: return
        isLoading.value = true
        isUploading.value = true
        val file = File(binding.root.context.cacheDir, "block_${blockId}_${System.currentTimeMillis()}.jpg")
        withContext(Dispatchers.IO) { file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val outcome = repository.uploadPhoto(file)
        isLoading.value = false
        isUploading.value = false
        val imageId = (((outcome as? ApiOutcome.Success<*>)?.data as? ApiResultWithError<*, *>)?.data as? UploadPhotoResponse)?.imageId
        if (imageId == null) {
            errorMessage.value = (outcome as? ApiOutcome.Failure)?.errorMessage ?: "upload failed"
            return
        }
        progress.value = progress.value!! + 1
        val photo = Photo(id = progress.value!!, uri = file.path, imageId = imageId, blockId = blockId)
        photoGroups.value = photoGroups.value.orEmpty().map { if (it.block?.id == blockId) Photos(it.photos.orEmpty() + photo, it.block) else it }
        binding.previewImage.setImageDrawable(null)
        binding.previewContainer.visibility = View.GONE
        binding.addButton.visibility = View.VISIBLE
    }
}
