/*
 * Drives the first step of the product listing form: media (photos plus an optional video),
 * description, item details and price, all kept in a ListProductViewModel shared with the
 * activity. onCreate installs a back handler that flags the previous screen before popping.
 * onViewCreated then reads the locale, listens for results that other screens write into this
 * entry's saved state, and resets a few view-model flags. It also observes the view model's
 * LiveData and wires the binding's views to their click and focus listeners. The video card has
 * three cases: a local file, a remote cover with its duration fetched in a coroutine, or hidden.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import coil.load

import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.ui.common.layoutManager.NonScrollableLinearLayoutManager


import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import unnamed.AddMediaClickListener
import unnamed.AddPhotoAction
import unnamed.BaseBindingFragment
import unnamed.BlockChoicesObserver
import unnamed.BlocksObserver
import unnamed.BrandClickListener
import unnamed.CategoriesObserver
import unnamed.CategoryEditResultObserver
import unnamed.ConditionClickListener
import unnamed.ConfigCache
import unnamed.DescriptionFocusListener
import unnamed.FormValidObserver
import unnamed.FragmentListingListProductStep1Binding
import unnamed.ListProductViewModel
import unnamed.MediaPickerResultCallback
import unnamed.PhotoIndex
import unnamed.MediaPreviewDirections
import unnamed.MediaTipsClickListener
import unnamed.MovePhotoAction
import unnamed.NavigationBackClickListener
import unnamed.NextStepClickListener
import unnamed.OpenPhotoEditorAction
import unnamed.PhotoCheckBoxAction
import unnamed.PhotoCropContract
import unnamed.PhotoCropResultCallback
import unnamed.PhotoEditResultObserver
import unnamed.PhotoUploadingObserver
import unnamed.PhotosObserver
import unnamed.PriceValueObserver
import unnamed.ProfitLoadingObserver
import unnamed.QuantityObserver
import unnamed.SelectedBlocksObserver
import unnamed.SelectedBrandObserver
import unnamed.SelectedPhotosAdapter
import unnamed.SelectedSizeObserver
import unnamed.SelectedStyleObserver
import unnamed.ShippingMethodObserver
import unnamed.SizeClickListener
import unnamed.SizeTypeEditResultObserver
import unnamed.StyleChoicesObserver
import unnamed.StyleClickListener
import unnamed.ToolbarMenuClickListener
import unnamed.VideoDurationLoader
import unnamed.VideoSelectorClickListener
import unnamed.VideoUrlObserver
import unnamed.formatVideoDuration
import unnamed.loadVideoThumbnail
import unnamed.navigateSafely

class ListProductStep1Fragment :
    BaseBindingFragment<FragmentListingListProductStep1Binding>(FragmentListingListProductStep1Binding::inflate, "上架商品頁") {
    /**
     * Null until onViewCreated reads it from ConfigCache; after that it decides whether the profit
     * section is shown.
     */
    var locale: Locale? = null

    /**
     * The view model is scoped to the activity, so its values outlive this fragment's view and
     * carry over between listing steps.
     */
    val viewModel: ListProductViewModel by activityViewModel()

    /**
     * registerForActivityResult has to run while the fragment is being created, so both launchers
     * are property initializers rather than being set up in onViewCreated.
     */
    val photoPickerLauncher =
        registerForActivityResult(PhotoCropContract(), PhotoCropResultCallback(this))

    val mediaPickerLauncher =
        registerForActivityResult(PhotoIndex(), MediaPickerResultCallback(this))

    /**
     * The adapter belongs to the fragment instance, not to its view, so it survives view
     * recreation and is attached to the new RecyclerView in each onViewCreated.
     */
    val adapter =
        SelectedPhotosAdapter(
            SelectedPhotosAdapter.PhotoViewHolder.PhotoClickListeners(
                OpenPhotoEditorAction(this, 1),
                PhotoCheckBoxAction(this, 2)
            ),
            SelectedPhotosAdapter.AddPhotoViewHolder.AddClickListener(AddPhotoAction(this, 0)),
            SelectedPhotosAdapter.OnItemMoveListener(MovePhotoAction(this))
        )

    /**
     * A null photo uri is added as an empty string, so the array keeps one slot per photo and
     * positions still line up. For example, with three photos and a video, tapping position 1
     * opens the preview at index 2.
     */
    fun openMediaPreview(position: Int) {
        var photoUris = arrayOf<String>()
        viewModel.photos.value?.forEach { photo ->
            photoUris += photo.uri ?: ""
        }
        val video = viewModel.video.value
        val navController = findNavController()
        // The video, when present, comes first in the preview, so photo positions shift by one.
        val index = if (video != null) position + 1 else position
        navController.navigateSafely(MediaPreviewDirections(photoUris, video, index))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true enables the callback at once, so it replaces the default system back
        // behaviour for as long as it is registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = findNavController()
                // Tells the previous screen which listing step the user came back from.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    if (viewModel.isFromDefect()) "listing back to defect" else "listing back to photo",
                    true
                )
                // The flag is set before popping, so the previous entry already holds it when it
                // becomes current again.
                navController.popBackStack()
            }
        }
        // Registered with the fragment as lifecycle owner: it only takes effect while the fragment
        // is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        locale = ConfigCache(requireContext()).getCurrentLocale()

        // Other screens return their results by writing these keys into this entry's saved state.
        // Each observer also receives the handle and is bound to viewLifecycleOwner, so a
        // recreated view does not stack duplicate observers.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<Any>("product photo edit")
                .observe(viewLifecycleOwner, PhotoEditResultObserver(0, this, handle))
            handle.getLiveData<Any>("product category edit")
                .observe(viewLifecycleOwner, CategoryEditResultObserver(this, handle))
            handle.getLiveData<Any>("product size type edit")
                .observe(viewLifecycleOwner, SizeTypeEditResultObserver(this, handle, 0))
        }

        // init values
        viewModel.apply {
            // Only a locale whose country is "TW" shows the profit section; a null locale hides
            // it.
            isProfitVisible.value = locale?.country == "TW"
            // These flags are reset on every view creation because the activity-scoped view model
            // would otherwise keep values from an earlier visit.
            isShowProfitResult.value = false
            isNegotiable.value = true
            isFormValid.observe(viewLifecycleOwner, FormValidObserver(this@ListProductStep1Fragment, 1))
            blockChoices.observe(viewLifecycleOwner, BlocksObserver(this@ListProductStep1Fragment, 0))
            isLoadingProfit.observe(viewLifecycleOwner, ProfitLoadingObserver(this@ListProductStep1Fragment, 2))
            isPhotoUploading.observe(viewLifecycleOwner, PhotoUploadingObserver(this, 1))
            photos.observe(viewLifecycleOwner, PhotosObserver(this@ListProductStep1Fragment, 2))
            videoUrl.observe(viewLifecycleOwner, VideoUrlObserver(0))
            categories.observe(viewLifecycleOwner, CategoriesObserver(this@ListProductStep1Fragment, 2))
            // blockChoices already has a BlocksObserver above; both observers run on every change.
            blockChoices.observe(viewLifecycleOwner, BlockChoicesObserver(0))
            selectedBlocks.observe(viewLifecycleOwner, SelectedBlocksObserver(0))
            priceValue.observe(viewLifecycleOwner, PriceValueObserver(0))
            quantity.observe(viewLifecycleOwner, QuantityObserver(0))
            selectedSize.observe(viewLifecycleOwner, SelectedSizeObserver(1))
            selectedBrand.observe(viewLifecycleOwner, SelectedBrandObserver(0))
            styleChoices.observe(viewLifecycleOwner, StyleChoicesObserver())
            shippingMethod.observe(viewLifecycleOwner, ShippingMethodObserver(this@ListProductStep1Fragment, 1))
            selectedStyle.observe(viewLifecycleOwner, SelectedStyleObserver(0, this@ListProductStep1Fragment, this))
        }

        // init view
        binding.apply {
            // Data-binding expressions only follow LiveData changes once a lifecycle owner is set.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ListProductStep1Fragment.viewModel
            val videoSelector = card.videoSelector
            // Keeps the photo list and the video selector hidden in Clarity session recordings.
            Clarity.maskView(card.rvPhotos)
            Clarity.maskView(videoSelector.root)

            val item = toolbar.menu.findItem(R.id.action_listing_step_notice)
            toolbar.title = getString(R.string.add_product_title)
            toolbar.setNavigationOnClickListener(NavigationBackClickListener(this@ListProductStep1Fragment))
            item.isVisible = false
            toolbar.setOnMenuItemClickListener(ToolbarMenuClickListener(this@ListProductStep1Fragment))

            // The video is read once here, so later changes to viewModel.video do not rerun this
            // block.
            val video = this@ListProductStep1Fragment.viewModel.video.value
            videoSelector.video = video
            val placeholder = videoSelector.ivVideoPlaceholder
            val thumbnail = videoSelector.ivVideoThumbnail
            val selectorRoot = videoSelector.root
            videoSelector.ivDeleteVideo.setOnClickListener(VideoSelectorClickListener(this@ListProductStep1Fragment))
            // A local videoUri wins over a remote cover. Its thumbnail and duration are computed
            // right away on this thread, while the remote case loads the cover with Coil and
            // fetches the duration asynchronously.
            if (video?.videoUri != null) {
                selectorRoot.visibility = View.VISIBLE
                thumbnail.setImageBitmap(loadVideoThumbnail(requireContext(), video.videoUri!!))
                videoSelector.tvVideoDuration.text = formatVideoDuration(requireContext(), video.videoUri!!)
                placeholder.visibility = View.GONE
            } else if (video?.coverUrl != null) {
                selectorRoot.visibility = View.VISIBLE
                thumbnail.load(video.coverUrl)
                placeholder.visibility = View.GONE
                val videoUrl = video.videoUrl
                if (videoUrl != null) {
                    // Using the view lifecycle scope cancels the duration load when the view is
                    // destroyed, so it cannot write into a binding that no longer exists.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        VideoDurationLoader(this@ListProductStep1Fragment, videoUrl, videoSelector).load()
                    }
                }
            } else {
                selectorRoot.visibility = View.GONE
            }

            card.tvMediaHint.visibility = View.GONE
            card.btnAddMedia.setOnClickListener(AddMediaClickListener(this@ListProductStep1Fragment, 1))

            val rvPhotos = card.rvPhotos
            // Nested scrolling is turned off, so the photo list does not take part in nested
            // scrolling with its parent.
            rvPhotos.layoutManager = NonScrollableLinearLayoutManager(requireContext())
            // With no item animator, item changes such as drag reorders through MovePhotoAction
            // redraw without animation.
            rvPhotos.itemAnimator = null
            rvPhotos.isNestedScrollingEnabled = false
            // The adapter persists across views, so its single-select, enabled state is set again
            // each time it is attached.
            adapter.disabled = false
            adapter.multiSelect = false
            rvPhotos.adapter = adapter

            card.btnMediaTips.setOnClickListener(MediaTipsClickListener(this@ListProductStep1Fragment))
            layoutDescription.contentEdt.onFocusChangeListener = DescriptionFocusListener(this@ListProductStep1Fragment)

            cardDetails.layoutCondition.setOnClickListener(ConditionClickListener(this@ListProductStep1Fragment))
            cardDetails.layoutStyle.setOnClickListener(StyleClickListener(this@ListProductStep1Fragment, 1))
            cardDetails.layoutBrand.setOnClickListener(BrandClickListener(this@ListProductStep1Fragment, 1))
            cardDetails.layoutSize.setOnClickListener(SizeClickListener(this@ListProductStep1Fragment, 1))

            // Every view creation resets the label to the "both" option, replacing any label left
            // from an earlier visit.
            this@ListProductStep1Fragment.viewModel.shippingMethodLabel.value =
                getString(R.string.product_shipping_method_both)

            btnNext.setOnClickListener(NextStepClickListener(this@ListProductStep1Fragment, 1))
        }
    }
}
