/*
 * Runs the product listing form. It handles a new listing when the `productNo` argument is -1, and
 * it edits an existing product for any other value. The activity-scoped view model holds all form
 * state. The fragment binds that state to the layout, feeds it the results that sub-screens write
 * into this entry's saved state, and pushes user edits back through setters. Photos travel from
 * the picker to the view model and then to the adapter, and adapter clicks change the view model's
 * list in turn. The action button ends in an upload or an update, and the `uploadCompleted` and
 * `deleteCompleted` flags close the screen once they are consumed.
 */
package com.ralverex.popchillapp.ui.listing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.databinding.FragmentListingListProductBinding
import com.ralverex.popchillapp.ui.common.layoutManager.NonScrollableLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.ActionToMediaViewer
import androidx.appcompat.app.AlertDialog
import unnamed.BaseBindingFragment
import unnamed.ConfigCache
import unnamed.ListProductArgs
import unnamed.ListProductViewModel
import unnamed.AppLogger as Logger
import unnamed.MediaFileUtils
import unnamed.MediaPickContract
import unnamed.MediaSourceFactory
import unnamed.PhotoIndex
import unnamed.SelectedPhotosAdapter
import unnamed.navigateSafely

/**
 * Screen holding the listing form. Its mode comes from `productNo`, which decides the toolbar
 * title, the behavior of the back and navigation buttons, photo multi-select, and which action the
 * bottom button runs.
 */
class ListProductFragment : BaseBindingFragment<FragmentListingListProductBinding>(
    FragmentListingListProductBinding::inflate, "上架商品頁"
) {
    /**
     * Scoped to the activity, so this fragment and any other fragment in the activity that asks
     * for it with `activityViewModel` share one instance, and the form state outlives this
     * fragment's view.
     */
    val viewModel: ListProductViewModel by activityViewModel()
    /**
     * Holds -1 until `onViewCreated` copies it from the nav args. The back callback reads it at
     * press time, so it sees the copied value.
     */
    private var productNo: Long = -1
    private val navArgs: ListProductArgs by navArgs()
    private var locale: Locale? = null
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. A
     * cancelled pick passes null on to the view model.
     */
    private val activityResultLauncher =
        registerForActivityResult(PhotoIndex()) { result ->
            viewModel.onMediaPicked(result?.outputPaths)
        }

    /**
     * Both photo listeners look up the current list in the view model rather than the adapter. A
     * removal copies that list, drops the clicked photo and sets the copy. A preview resolves the
     * position by id, because the add item can shift adapter positions.
     */
    private val adapter: SelectedPhotosAdapter = SelectedPhotosAdapter(
        SelectedPhotosAdapter.PhotoViewHolder.PhotoClickListeners(
            onPhotoClick = { photo ->
                val currentList = viewModel.photos.value ?: return@PhotoClickListeners
                val updatedList = currentList.toMutableList().apply { remove(photo) }
                viewModel.setProductPhotos(updatedList)
            },
            onPhotoPositionClick = { _, photo -> showPhotoPreview(viewModel.photos.value.orEmpty().indexOfFirst { it.id == photo.id }) }),
        SelectedPhotosAdapter.AddPhotoViewHolder.AddClickListener {
            // Asks only for the remaining slots. For example, a maximum of 10 with 3 photos chosen
            // requests 7, and a missing list counts as 0 photos.
            activityResultLauncher.launch(PhotoIndex.Input(maxCount = adapter.maxSelectionCount - (viewModel.photos.value?.size ?: 0), requestTag = 0))
        },
        SelectedPhotosAdapter.OnItemMoveListener { _, _ ->
            viewModel.updateProductPhotos()
        }
    )

    /**
     * Picking a video replaces any earlier media. The files are cleared before the new video is
     * set, and a cancelled pick leaves everything unchanged.
     */
    private val mediaPickerLauncher =
        registerForActivityResult(MediaPickContract()) { media ->
            if (media == null) return@registerForActivityResult
            viewModel.clearMediaFiles()
            viewModel.setVideo(media)
        }

    /**
     * Photo positions are indexes in the photo list, found by the photo's id (a row may still hold
     * the copy from before its upload). When a video is present the start index is
     * shifted by one, so photo 2 opens at start index 3, with the video kept separate from the URL list.
     */
    fun showPhotoPreview(index: Int) {
        // A new photo shows its file; one with neither file nor URL still takes a slot as an empty
        // string, so positions stay aligned with the adapter.
        val urls = viewModel.photos.value?.map { it.uri ?: it.url.orEmpty() } ?: emptyList()
        // Read at call time, so the preview reflects whether a video exists right now.
        val video = viewModel.video.value
        findNavController().navigateSafely(
            ActionToMediaViewer(
                data = urls.toTypedArray<String?>(),
                video = video,
                selectedPosition = if (video != null) index + 1 else index
            )
        )
    }

    /**
     * Runs once from `onViewCreated` and again on each video change. It rebuilds the header for
     * one of three cases: a local video file, a remote video with a cover image, or no video,
     * which hides the whole container.
     */
    fun setUpVideoSelector(binding: FragmentListingListProductBinding) {
        val videoBinding = binding.statusView.header
        val video = viewModel.video.value
        videoBinding.video = video
        val playButton = videoBinding.playButton
        val ivThumbnail = videoBinding.thumbnailView
        val container = videoBinding.root

        // Set again on every call, which replaces the previous listener.
        videoBinding.selectButton.setOnClickListener {
            mediaPickerLauncher.launch(Unit)
        }

        when {
            // A local file outranks a cover URL. The thumbnail and duration are both read from the
            // file itself.
            video?.videoUri != null -> {
                container.isVisible = true
                val context = requireContext()
                ivThumbnail.setImageBitmap(
                    MediaFileUtils.extractVideoThumbnail(
                        context,
                        video.videoUri!!
                    )
                )
                videoBinding.durationView.text = MediaFileUtils.extractVideoDuration(
                    context,
                    video.videoUri!!
                )
                playButton.isVisible = false
            }

            video?.coverUrl != null -> {
                container.isVisible = true
                val coverUrl = video.coverUrl
                ivThumbnail.load(coverUrl)
                playButton.isVisible = false
                // Tied to the view's lifecycle, so leaving the screen cancels the wait. With no
                // video URL the duration text is left as it was, and an unknown duration shows
                // "--:--".
                viewLifecycleOwner.lifecycleScope.launch {
                    val videoUrl = video.videoUrl ?: return@launch
                    val duration = MediaSourceFactory.awaitVideoDuration(
                        requireContext(), videoUrl
                    )
                    videoBinding.durationView.text =
                        duration?.let { MediaSourceFactory.formatDuration(it) } ?: "--:--"
                }
            }

            else -> { container.isVisible = false }
        }
    }

    /**
     * The callback is registered with this fragment as its owner, so it handles back presses only
     * while the fragment is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Edit mode asks before leaving. A new listing leaves at once and first sets a
                // flag on the previous entry's saved state, so that screen can tell the user came
                // back. The toolbar arrow reverses this: it asks only for a new listing.
                if (productNo != -1L) {
                    showDiscardDialog()
                } else {
                    val navController = findNavController()
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        if (viewModel.isFromDefect()) "listing back to defect" else "listing back to photo",
                        true
                    )
                    navController.navigateUp()
                }
            }
        }
        )
    }

    /**
     * The positive button leaves the screen through `navigateUp`. Theme 0 falls back to the
     * context's default alert dialog theme.
     */
    fun showDiscardDialog() {
        AlertDialog.Builder(requireContext(), 0)
            .setTitle(getString(R.string.product_discard))
            .setPositiveButton(getString(R.string.common_logout_ok)) { dialog, _ ->
                findNavController().navigateUp()
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.common_cancel_arrow)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productNo = navArgs.productNo
        Logger.d("productNo: $productNo")
        locale = ConfigCache(requireContext()).getCurrentLocale()

        // Sub-screens return their results by writing these keys into this entry's saved state.
        // LiveData hands the latest stored value to each new observer, so every setter here must
        // accept a value it has already seen when the view is recreated.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<List<Photo>>("product photo edit").observe(viewLifecycleOwner) { photos ->
                viewModel.setProductPhotos(photos)
            }
            it.getLiveData<Long>("product category edit").observe(viewLifecycleOwner) { category ->
                viewModel.setCategory(category)
            }
            it.getLiveData<String>("product size type edit").observe(viewLifecycleOwner) { sizeType ->
                viewModel.setSizeType(sizeType)
            }
        }

        // Price locking is on only for the country "TW". A null locale counts as not locked.
        val isFrontCountry = locale?.country == "TW"
        viewModel.isPriceLocked.value = isFrontCountry
        // Profit shows only for a positive number. A new listing, where `productNo` is -1, forces
        // negotiable on. A `productNo` of 0 hides profit yet still counts as edit mode for the
        // checks that compare against -1.
        val showProfit = productNo > 0L
        viewModel.isProfitVisible.value = showProfit
        if (!showProfit) viewModel.isNegotiable.value = true

        viewModel.video.observe(viewLifecycleOwner) { setUpVideoSelector(binding) }

        // Every validity change calls `setReady`, whatever the new value is.
        viewModel.isFormValid.observe(viewLifecycleOwner) { viewModel.setReady() }

        viewModel.priceReady.observe(viewLifecycleOwner) { if (it) viewModel.calculatePriceSuggestion() }

        // An error message only dismisses the loading dialog; the message text is not shown here.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage -> cancelLoadingDialog() }

        // Every emission shows the toast, whatever the emitted value is.
        viewModel.hasFatalError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.component_server_not_connected), Toast.LENGTH_SHORT).show()
        }

        viewModel.listingSummary.observe(viewLifecycleOwner) { Logger.d("summary: $it") }

        // LiveData first delivers here once the view is started, after `multiSelect` has been set
        // further down. For example, in single-select mode with a maximum of 10 and 3 photos, the
        // list has 4 items with the add item first. At 10 photos only the photos remain, and in
        // edit mode the add item never appears.
        viewModel.photos.observe(viewLifecycleOwner) { photos ->
            adapter.selectedPhotos = ArrayList(photos)
            val items = photos.map { SelectedPhotosAdapter.SelectionItem.SelectedPhoto(it) }
            // The add item leads the list while photos can be added in single-select mode.
            adapter.submitList(
                if (!adapter.multiSelect && photos.size < adapter.maxSelectionCount) listOf(SelectedPhotosAdapter.SelectionItem.AddPlaceholderItem) + items else items
            )
        }

        // Observed without a handler so that the derived values stay active
        viewModel.hasPhotos.observe(viewLifecycleOwner) {}

        // Each category change, including the value received from the category sub-screen,
        // triggers the blocked-category check.
        viewModel.category.observe(viewLifecycleOwner) { category -> viewModel.checkBlockedCategory(category) }

        viewModel.blockChoices.observe(viewLifecycleOwner) {}

        viewModel.selectedCondition.observe(viewLifecycleOwner) {}

        viewModel.priceValue.observe(viewLifecycleOwner) {}

        viewModel.quantity.observe(viewLifecycleOwner) {}

        viewModel.shippingValue.observe(viewLifecycleOwner) {}

        viewModel.selectedSize.observe(viewLifecycleOwner) {}

        viewModel.selectedBrand.observe(viewLifecycleOwner) {}

        viewModel.styleChoices.observe(viewLifecycleOwner) {}

        viewModel.selectedStyle.observe(viewLifecycleOwner) { style -> viewModel.prepareStyles(style) }

        // The flag is reset before leaving, so a redelivered true does not navigate a second time.
        viewModel.uploadCompleted.observe(viewLifecycleOwner) { completed ->
            if (completed) {
                viewModel.resetUploadState()
                // With no screen under the form, the listing closes and hands its caller the
                // product's number (the main screen then opens the seller's own page).
                if (!findNavController().navigateUp()) {
                    // Falls back to the argument. Editing with no created number returns the
                    // edited product's number, and a new listing with none returns -1.
                    val result = Intent().putExtra("listingProductNo", viewModel.createdProductNo.value ?: productNo)
                    requireActivity().setResult(Activity.RESULT_OK, result)
                    requireActivity().finish()
                }
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoadingDialog() else cancelLoadingDialog()
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        viewModel.deleteCompleted.observe(viewLifecycleOwner) { completed ->
            if (completed) {
                // Resets before leaving for the same reason as the upload flag.
                viewModel.resetDeleteState()
                findNavController().navigateUp()
            }
        }

        val listBinding = binding
        val progressButton = listBinding.actionButton
        val statusView = listBinding.statusView
        // Lets the layout's expressions follow the view model's LiveData for as long as the view
        // lives.
        listBinding.setLifecycleOwner(viewLifecycleOwner)
        listBinding.viewModel = viewModel
        statusView.shimmer.startShimmer()

        val toolbar = listBinding.toolbar
        // The notification item is shown only in edit mode. The menu listener below still handles
        // it in either mode and consumes every click.
        val item = toolbar.menu.findItem(R.id.action_notification)
        if (productNo != -1L) {
            toolbar.title = getString(R.string.product_edit_toolbar_title)
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            item.isVisible = true
        } else {
            toolbar.title = getString(R.string.product_list_toolbar_title)
            toolbar.setNavigationOnClickListener { showDiscardDialog() }
            item.isVisible = false
        }

        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_notification) {
                findNavController().navigate(ListProductFragmentDirections.actionGlobalToNotification())
            }
            true
        }

        setUpVideoSelector(listBinding)

        // Hands the title screen the text currently displayed, not a value from the view model.
        statusView.titleView.setOnClickListener {
            findNavController().navigate(
                ListProductFragmentDirections.actionToEditProductTitle(
                    title = binding.statusView.titleView.text.toString()
                )
            )
        }

        val recyclerView = statusView.recyclerView
        // The list sits inside a scrolling parent. A non-scrolling layout manager and disabled
        // nested scrolling leave all scrolling to that parent, and removing the animator makes
        // `submitList` changes appear without animation.
        recyclerView.layoutManager = NonScrollableLinearLayoutManager(requireContext())
        recyclerView.itemAnimator = null
        recyclerView.isNestedScrollingEnabled = false
        adapter.disabled = true
        // Edit mode uses multi-select, which also suppresses the add item in the photos observer.
        adapter.multiSelect = productNo != -1L
        recyclerView.adapter = adapter

        statusView.subtitleView.setOnClickListener {
            findNavController().navigate(
                ListProductFragmentDirections.actionToEditProductDescription(
                    description = viewModel.desc.value.orEmpty()
                )
            )
        }

        // Only gaining focus navigates; losing focus does nothing.
        listBinding.progressView.editText.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                findNavController().navigate(ListProductFragmentDirections.actionToEditProductPhoto())
            }
        }

        val headerView = listBinding.headerView
        with(headerView) {
            categoryButton.setOnClickListener { findNavController().navigate(ListProductFragmentDirections.actionToSelectCategory()) }
            accessoryButton.setOnClickListener { findNavController().navigate(ListProductFragmentDirections.actionToSelectAccessory()) }
            conditionButton.setOnClickListener { findNavController().navigate(ListProductFragmentDirections.actionToConditionDetail()) }
            brandButton.setOnClickListener { findNavController().navigate(ListProductFragmentDirections.actionToBrandList()) }
            // A known size type opens the size picker with the current category and size, each
            // defaulting to 0 when unset. Without a size type, the user must pick one first.
            sizeButton.setOnClickListener {
                val sizeType = viewModel.sizeType.value
                if (!sizeType.isNullOrEmpty()) {
                    findNavController().navigate(
                        ListProductFragmentDirections.actionToSelectProductSize(
                            categoryId = viewModel.category.value ?: 0L,
                            productSpecificationId = viewModel.selectedSize.value?.id ?: 0L,
                            productSizeType = sizeType,
                        )
                    )
                } else {
                    findNavController().navigate(ListProductFragmentDirections.actionToEditProductSizeType())
                }
            }
            styleButton.setOnClickListener { findNavController().navigate(ListProductFragmentDirections.actionToEditProductStyle()) }
            // The switch writes straight into the view model, overriding the value forced for new
            // listings above.
            negotiableSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.isNegotiable.value = isChecked }
            profitButton.setOnClickListener { findNavController().navigate(ListProductFragmentDirections.actionToProductProfit()) }
            shippingButton.setOnClickListener { findNavController().navigate(ListProductFragmentDirections.actionToSellerSelectShipping(category = viewModel.category.value)) }
        }
        // The action button's label and action depend on the mode. Existing products are updated by
        // number, and new ones are uploaded.
        val isProductActive = productNo != -1L
        if (isProductActive) {
            viewModel.buttonLabel.value = getString(R.string.product_maintain)
            // The update sends the number received in the nav args.
            progressButton.setOnClickListener { viewModel.prepareProductUpdate(productNo) }
        } else {
            viewModel.buttonLabel.value = getString(R.string.product_list_non_active)
            progressButton.setOnClickListener { viewModel.prepareProductUpload() }
        }
    }
}
