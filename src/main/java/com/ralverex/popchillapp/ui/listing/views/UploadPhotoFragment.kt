/*
 * Drives the listing screen where the seller attaches photos, grouped by block, and a video to a
 * product. At view creation it reads the mode flags from the navigation args and the block choices
 * from the activity-scoped ListProductViewModel, then either regroups existing photos or seeds one
 * empty group per block. After that it wires the toolbar, buttons, back-stack result keys and
 * observers. Cropped images come back through PhotoCropContract into showPreview. Picked videos
 * and video paths returned from other screens go to updateUploadProductVideoFlow. Observers copy
 * the video and uploaded photos back into ListProductViewModel and disable the root view while
 * loading, which is the check the next button reads.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.load
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.product.list.Photos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.BaseBindingFragment
import unnamed.ConfigCache
import unnamed.FragmentListingListPhotoBinding
import unnamed.ListProductViewModel
import unnamed.PhotoAdapter
import unnamed.PhotoCropContract
import unnamed.ProductPhotosViewModel
import unnamed.UploadPhotoFragmentArgs

class UploadPhotoFragment : BaseBindingFragment<FragmentListingListPhotoBinding>(FragmentListingListPhotoBinding::inflate) {
    private val args: UploadPhotoFragmentArgs by navArgs()

    private var imageUri: Uri? = null

    /**
     * The listing view model is shared with the activity so its state outlives this screen, while
     * the photo view model belongs to this fragment alone.
     */
    private val listingViewModel: ListProductViewModel by activityViewModel()
    private val photoViewModel: ProductPhotosViewModel by viewModel()

    private var blocks: List<Block>? = null

    private var isReviewMode = false
    private var isEditMode = false
    /**
     * When true, the next onViewCreated keeps the current photo groups instead of reseeding them,
     * and resets the flag so it only applies once.
     */
    private var skipNextReload: Boolean = false

    internal var locale: Locale? = null

    /**
     * Mirrors the photo view model's isUploading LiveData and is written only by the observer
     * below.
     */
    private var isUploading: Boolean = false

    /**
     * Lazy, so the adapter is built on first use, once photoViewModel can be resolved.
     */
    private val photoAdapter: PhotoAdapter by lazy { PhotoAdapter(photoViewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Clarity.maskView(binding.photoList)
        Clarity.maskView(binding.previewImage)

        isEditMode = args.isEditPhoto
        isReviewMode = args.isEditProduct

        val configCache = ConfigCache(requireContext())
        locale = configCache.getCurrentLocale()

        // This is a snapshot of the block choices; if they are null, no grouping or seeding
        // happens at all.
        blocks = listingViewModel.blockChoices.value

        // Edit mode needs listingViewModel.photos to already hold a value, because it is read with
        // !!.
        blocks?.let { blocks ->
            if (isEditMode) {
                // If blocks data was fetched, group photos by block right away.
                photoViewModel.groupPhotosByBlock(blocks, listingViewModel.photos.value!!)
            } else {
                // Avoid clearing photos when skipping reload
                if (!skipNextReload) {
                    // Builds one empty group per block in block order, so three blocks yield three
                    // empty Photos entries.
                    val newList = blocks.map { block ->
                        Photos(emptyList(), block)
                    }.toMutableList()
                    photoViewModel.photoGroups.value = newList
                } else {
                    skipNextReload = false
                }
            }
        }

        // The flag is reset right after the dialog is shown, so the block-change warning appears
        // only once per signal.
        if (listingViewModel.isVisible.value == true) {
            showErrorDialog()
            listingViewModel.isVisible.value = false
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = photoViewModel

            toolbar.title = getString(if (isEditMode || isReviewMode) R.string.warning else R.string.list_product)

            toolbar.setNavigationOnClickListener {
                // In edit or review mode the back arrow is shown but a tap does nothing, so the
                // user must leave some other way.
                if (!isEditMode && !isReviewMode) {
                    findNavController().popBackStack()
                }
            }

            toolbar.setNavigationIcon(R.drawable.ic_nav_back_black)

            // Reports every menu click as handled without acting on it.
            toolbar.setOnMenuItemClickListener { true }

            if (isEditMode) {
                video = listingViewModel.video.value
                // Show video information preview
                listingViewModel.video.value?.let {

                    // Hidden for a new video; shown for an existing video whose review has not passed
                    videoInfo.visibility = when {
                        it.isNewVideo -> View.GONE
                        // The status string is converted to a number, so only status 1 hides the
                        // info. Any other status shows it, and a null status also shows it because
                        // null is not 1.
                        it.status?.toInt() != 1 -> View.VISIBLE
                        else -> View.GONE
                    }

                    // An existing video takes the same layout as showPreview with a bitmap: the
                    // add button is hidden and the preview area is shown.
                    addButton.visibility = View.GONE

                    previewImage.visibility = View.VISIBLE
                    photoButton.visibility = View.VISIBLE
                    previewContainer.visibility = View.VISIBLE

                    it.videoUrl?.let { url ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The duration lookup runs in the view's lifecycle scope, so it is
                            // cancelled when the view is destroyed.
                            photoViewModel.loadVideoDuration(url)
                        }
                    }

                    previewImage.load(it.coverUrl)
                }
            }

            deleteButton.setOnClickListener{ photoViewModel.openConfirmDeleteDialog(binding.root.context) }
            addButton.setOnClickListener { openImageChooser() }
            clearButton.setOnClickListener {
                photoViewModel.clearCurrentPhoto()
            }

            photoButton.setOnClickListener {
                // Passing null resets the preview area and also clears the listing's media files.
                showPreview(null)
            }

            nextButton.text = getString(R.string.next)
            nextButton.setOnClickListener {
                // The root is disabled while isLoading is true (see the observer below), so taps
                // made during loading are ignored.
                if(root.isEnabled){
                    lifecycleScope.launch {
                        photoViewModel.onUploadClick(binding)
                    }
                }
            }

            videoButton.setOnClickListener {
                openVideoPicker()
            }

            photoList.adapter = photoAdapter
        }

        // Other destinations pass results back through this entry's saved state handle under these
        // keys.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {

            getLiveData<String>("KEY_LISTING_PRODUCT_VIDEO")
                .observe(viewLifecycleOwner, Observer { path ->
                    photoViewModel.updateUploadProductVideoFlow(path)
                })

            getLiveData<Boolean>("listing back to photo")
                .observe(viewLifecycleOwner) { key ->
                    photoViewModel.restoreAfterDefectCancel(key)
                }
        }

        val country = locale?.country
        photoViewModel.apply {
            // Region check; its result is not used
            when (country) {
                "HK", "MO" -> Unit
            }

            photoGroups.observe(viewLifecycleOwner) { photos ->
                onPhotoListChanged(photos)
            }

            video.observe(viewLifecycleOwner) { newVideo ->
                listingViewModel.video.value = newVideo
            }

            progress.observe(viewLifecycleOwner) { }

            errorMessage.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }

            // The qualified this is needed because, inside apply, isUploading refers to the view
            // model's LiveData.
            isUploading.observe(viewLifecycleOwner) { uploading ->
                this@UploadPhotoFragment.isUploading = uploading
            }

            uploadedPhotos.observe(viewLifecycleOwner) { photos ->
                listingViewModel.setBlockPhotos(photos)
            }

            isLoading.observe(viewLifecycleOwner) { loading ->
                binding.root.isEnabled = !loading
            }
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            // The value is removed as soon as it is observed, so a stored result is consumed only
            // once.
            getLiveData<Any>("listing defect")
                .observe(viewLifecycleOwner) {
                    remove<Any>("listing defect")
                }
        }
    }

    /**
     * OK pops back to listFragment and removes it as well (inclusive). Cancel only closes the
     * dialog, and tapping outside cannot dismiss it.
     */
    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.list_product_block_change))
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                findNavController().popBackStack(R.id.listFragment, true)
            }
            .setNegativeButton(getString(R.string.cancel_btn)) { _, _ ->
                // User clicked Cancel
            }
            .setCancelable(false)
            .show()
    }

    // region Photo, Video selector
    private val pickImageLauncher =
        registerForActivityResult(PhotoCropContract()) { bitmap ->
            showPreview(bitmap)
        }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment is started.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * If the picker is cancelled, the result data is null and nothing is updated.
     */
    val videoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { uri ->
                photoViewModel.updateUploadProductVideoFlow(uri.toString())
            }
        }

    /**
     * Passes the current imageUri to the crop flow; in the code shown it is only ever reset to
     * null in showPreview.
     */
    private fun openImageChooser() {
        // Start the cropping activity
        pickImageLauncher.launch(PhotoCropContract.Input(uri = imageUri))
    }

    private fun openVideoPicker() {
        videoPickerLauncher.launch(
            Intent(Intent.ACTION_GET_CONTENT).setType("video/*")
        )
    }

    /**
     * A non-null bitmap switches to preview mode, and null switches back to the add button.
     */
    fun showPreview(bitmap: Bitmap?) {
        if (bitmap != null) {
            binding.addButton.visibility = View.GONE
            binding.previewImage.visibility = View.VISIBLE
            binding.photoButton.visibility = View.VISIBLE
            binding.previewContainer.visibility = View.VISIBLE
            binding.previewImage.setImageBitmap(bitmap)

        } else {
            binding.addButton.visibility = View.VISIBLE
            binding.previewImage.visibility = View.GONE
            binding.photoButton.visibility = View.GONE
            binding.previewContainer.visibility = View.GONE
            // The null path also drops the listing's media files and imageUri, so clearing the
            // preview discards the chosen media rather than only hiding it.
            listingViewModel.clearMediaFiles()
            imageUri = null
        }
    }
}
