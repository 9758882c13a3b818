/*
 * Shows a picture the user picked or captured in a crop view, and lists matching products in a
 * paged grid inside a bottom sheet. onViewCreated turns the navigation argument into a Uri and,
 * where it can, a file path. It decodes the bitmap with its EXIF data directly, or else falls back
 * to loading the Uri asynchronously, then wires up the crop listeners, the result grid, the view
 * model observers and the sheet behavior. Three coroutines tied to the STARTED state feed
 * PagingData to the adapter, react to finished refreshes through ItemListEmitter, and log refresh
 * errors. EventBus events received between onStart and onDestroy keep each listed product's saved
 * flag current.
 */
package com.ralverex.popchillapp.ui.search.picture.views

import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.databinding.FragmentSearchByPictureResultBinding
import com.ralverex.popchillapp.ui.common.widgets.cropper.CropImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import java.io.File
import unnamed.AppLogger3
import unnamed.BaseBindingFragment
import unnamed.ConfirmClickListener
import unnamed.CropImageCompleteListener
import unnamed.CropWindowChangedListener
import unnamed.DrawableUtils
import unnamed.EmptyStateObserver
import unnamed.MessageEventType as EventType
import androidx.exifinterface.media.ExifInterface
import unnamed.ExpandObserver
import unnamed.GridSpacingDecoration
import unnamed.ItemKeySelector
import unnamed.ItemShowDetector
import unnamed.ItemShownListener
import unnamed.MessageEvent2
import unnamed.SearchResultProductAdapter
import unnamed.ResultsObserver
import unnamed.SearchByPictureResultFragmentArgs
import unnamed.SearchProductsViewModel
import unnamed.SetImageUriListener
import unnamed.toErrorKind

class SearchByPictureResultFragment :
    BaseBindingFragment<FragmentSearchByPictureResultBinding>(FragmentSearchByPictureResultBinding::inflate) {
    internal val viewModel: SearchProductsViewModel by viewModel()
    private val args: SearchByPictureResultFragmentArgs by navArgs()
    /**
     * Held on the fragment rather than the view, so initCropWindow runs once per fragment
     * instance, even if the view is later recreated.
     */
    private var needsCropInit = true
    private val listContext = ItemListContext("search_result_products", "搜尋結果商品列表")
    /**
     * The adapter outlives each view; onDestroyView detaches it and its observer, and
     * onViewCreated attaches them again.
     */
    private val adapter by lazy {
        SearchResultProductAdapter(listContext)
    }
    /**
     * One shared instance, registered in onViewCreated and removed in onDestroyView, because its
     * callbacks reach into the binding.
     */
    private val scrollToTopObserver by lazy { ScrollToTopObserver(this) }
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Written by the sheet callback and read in onResume to bring back an expanded sheet.
     */
    private var isSheetExpanded = false
    /**
     * Becomes true after the first refresh that yields at least one item; after that,
     * ItemListEmitter no longer clears shownItems or resets the detector's flags.
     */
    private var itemDetectorReady = false
    private val shownItems = ArrayList<Any>()
    /**
     * Assigned in onViewCreated; it is read only from the ItemListEmitter collector, which starts
     * after that assignment.
     */
    private lateinit var itemShowDetector: ItemShowDetector

    /**
     * With ThreadMode.MAIN the event arrives on the main thread, where the adapter and views may
     * be touched. For likes and unlikes, longValue carries the product number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent2) {
        when (event.type) {
            EventType.ProductLiked -> updateSavedState(event.longValue, true)
            EventType.ProductUnliked -> updateSavedState(event.longValue, false)
            EventType.WebLoginResult -> event.extras.getBoolean("key_bool")
            else -> {
            }
        }
    }

    private fun updateSavedState(productId: Long, saved: Boolean) {
        // snapshot() covers only the pages already loaded, so a product that is not loaded yet
        // gives null and changes nothing, although the refresh below still runs.
        val product = adapter.snapshot().items.find { it.productNo == productId }
        product?.isSaved = saved
        // A full refresh would reach ScrollToTopObserver.onChanged, so while the view exists the
        // observer is detached around it and the list keeps its position.
        if (hasBinding) {
            adapter.unregisterAdapterDataObserver(scrollToTopObserver)
            adapter.notifyDataSetChanged()
            adapter.registerAdapterDataObserver(scrollToTopObserver)
        } else {
            // Without a view the observer is already unregistered by onDestroyView, so a plain
            // refresh is enough.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        val eventBus = EventBus.getDefault()
        // onStart runs every time the fragment becomes visible, and EventBus rejects a second
        // registration. Because unregistering happens only in onDestroy, events still arrive while
        // the fragment is stopped.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // bottomSheetBehavior is set in onViewCreated, which runs before onResume. The state is
        // written only when it differs, so an already expanded sheet is left alone.
        if (isSheetExpanded) {
            bottomSheetBehavior
                .takeIf { it.state != BottomSheetBehavior.STATE_EXPANDED }
                ?.apply { state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    override fun onDestroyView() {
        // Removed before the view goes away, so scrollToTop cannot reach a binding that no longer
        // exists. Clearing the adapter also drops the RecyclerView's link to it.
        adapter.unregisterAdapterDataObserver(scrollToTopObserver)
        binding.cropOverlay.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindCropState(viewModel)

        // Set the SetImageUriCompleteListener from CropImageView
        val cropImageView = binding.cropImageView

        val sourcePath = args.imagePath
        val uri =
            if (!sourcePath.startsWith("content://") && !sourcePath.startsWith("file://")) {
                Uri.fromFile(File(sourcePath))
            } else {
                Uri.parse(sourcePath)
            }
        cropImageView.setOnSetImageUriCompleteListener(
            SetImageUriListener(this, view, cropImageView)
        )
        // Set the cropped image clipping settings callback
        cropImageView.setOnCropImageCompleteListener(CropImageCompleteListener(this))

        // For a picked image the path comes from the content Uri's data column; for a capture, the
        // argument path is used only if that file exists. In every other case imagePath is null,
        // which sends loading to the asynchronous branch further down.
        val imagePath: String? =
            if (!args.isTakeCapture) {
                val context = requireContext()
                // Resolve the real file path behind the content Uri
                try {
                    val scheme: String = uri.scheme
                    if (scheme == "content") {
                        // "_data" is the MediaStore column that holds a file path.
                        val columnName = "_data"
                        val cursor: Cursor? = context.contentResolver.query(
                            uri,
                            arrayOf(columnName),
                            null,
                            null,
                            null
                        )
                        if (cursor != null) {
                            // If the cursor has no row or no data column, the lookup fails and the
                            // catch below turns that into null. The finally block closes the
                            // cursor on both outcomes.
                            cursor.moveToNext()
                            try {
                                val columnIndex = cursor.getColumnIndexOrThrow(columnName)
                                cursor.getString(columnIndex)
                            } catch (_: Exception) {
                                null
                            } finally {
                                cursor.close()
                            }
                        } else {
                            val fileScheme: String = uri.scheme
                            if (fileScheme == "file") {
                                val filePath: String = uri.path
                                filePath
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    null
                }
            } else {
                sourcePath.takeIf { File(it).exists() }
            }

        // The bitmap and the EXIF reader both come from the same path, and if either one fails,
        // the image is loaded from the Uri instead.
        val bitmap: Bitmap? = imagePath?.let {
            DrawableUtils.decodeBitmap(it)
        }
        val exifReader: ExifInterface? = imagePath?.let { path: String ->
            runCatching {
                ExifInterface(path)
            }.getOrNull()
        }

        if (null !== bitmap && null !== exifReader) {
            // If the image file exists, you can set the editing box based on the image
            cropImageView.setImageBitmap(bitmap, exifReader)
        } else {
            // Invalid image file, you must set needCroppedImageAsyncAgain to true
            cropImageView.setNeedCroppedImageAsyncAgain(true)
            cropImageView.setImageUriAsync(uri)
        }
        cropImageView.setOnCropWindowChangedListener(CropWindowChangedListener(this, cropImageView))
        // repeatOnLifecycle reruns this block on every start. The flag limits initCropWindow to
        // the first pass that gets past the 200 ms delay, so if the view stops before then, the
        // next start tries again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(200)
                if (needsCropInit) {
                    CropImageView.initCropWindow(cropImageView)
                    needsCropInit = false
                }
            }
        }

        binding.cropOverlay.button.setOnClickListener(ConfirmClickListener(this))
        binding.cropOverlay.recyclerView.apply {
            setHasFixedSize(true)
            val spaceSize = resources.getDimensionPixelSize(R.dimen.space_16)
            addItemDecoration(GridSpacingDecoration(2, spaceSize, true))
            // The observer is registered before the adapter is attached, so the first submitted
            // page already triggers scrolling.
            this@SearchByPictureResultFragment.adapter.registerAdapterDataObserver(scrollToTopObserver)
            adapter = this@SearchByPictureResultFragment.adapter
            // Created anew with each view; ItemListEmitter resets its visibility flags on the
            // first non-empty result.
            itemShowDetector = ItemShowDetector(this, ItemShownListener(this@SearchByPictureResultFragment, 0))
        }
        viewModel.run {
            val lifecycleOwner = viewLifecycleOwner
            emptyStateLive.observe(
                lifecycleOwner,
                EmptyStateObserver(this@SearchByPictureResultFragment, 2)
            )
            loadingLive.observe(
                lifecycleOwner,
                ResultsObserver(this@SearchByPictureResultFragment, viewModel)
            )
            expandLive.observe(
                lifecycleOwner,
                ExpandObserver(this@SearchByPictureResultFragment, viewModel)
            )
        }

        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.cropOverlay.bottomSheet).apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // The callback can fire after the view is destroyed, when the binding is
                        // no longer available.
                        if (!hasBinding) return
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                isSheetExpanded = true
                                // While the sheet is expanded, the crop view ignores touches. Any
                                // other state, including dragging and settling, turns them back
                                // on.
                                binding.cropImageView.setTouchEnabled(false)
                                viewModel.setSheetExpanded(isSheetExpanded)
                            }

                            else -> {
                                isSheetExpanded = false
                                binding.cropImageView.setTouchEnabled(true)
                                // The view model hears false only on COLLAPSED, so intermediate
                                // states such as dragging or settling leave its last value as it
                                // was.
                                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                    viewModel.setSheetExpanded(false)
                                }
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // submitData holds until the next PagingData comes, so a new crop's results replace
                // the last ones only with collectLatest. A null PagingData is skipped, leaving the
                // current list in place.
                viewModel.pagingFlow.collectLatest {
                    it?.run {
                        adapter.submitData(this)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only load states that differ by the key selector and whose refresh has finished
                // reach ItemListEmitter, so it runs once per completed refresh rather than on
                // every append.
                adapter.loadStateFlow
                    .distinctUntilChangedBy(ItemKeySelector())
                    .filter { it.refresh is LoadState.NotLoading }
                    .collect(ItemListEmitter(this@SearchByPictureResultFragment))
            }
        }

        // Errors are handled in a collector of their own. The empty state becomes true only when
        // nothing is loaded, so earlier results stay visible, and the sheet opens to show them.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.loadStateFlow.collect {
                    when (val currentState = it.refresh) {
                        is LoadState.Error -> {
                            val error = currentState.error
                            if (error is HttpException) {
                                AppLogger3.d("HTTP ${error.code()}: ${error.toErrorKind()}")
                            } else {
                                AppLogger3.d("$error")
                            }

                            viewModel.emptyState.value = adapter.itemCount < 1
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Most data changes return the grid to its first item. Insertions do so only when they start
     * at position 0, so an appended page, say 20 items at positionStart 20, keeps the scroll
     * position, while a fresh list inserted at 0 jumps to the top.
     */
    private class ScrollToTopObserver(
        private val fragment: SearchByPictureResultFragment
    ) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            scrollToTop()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            scrollToTop()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            scrollToTop()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                scrollToTop()
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            scrollToTop()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            scrollToTop()
        }

        /**
         * Reads fragment.binding, so this observer must be registered only while the view exists.
         */
        private fun scrollToTop() {
            fragment.binding.cropOverlay.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * After each completed refresh, this clears loading, publishes whether the list is empty and
     * expands the sheet. If there are items, it waits 200 ms and then, only the first time, resets
     * the shown-item tracking and checks which items are visible.
     */
    private class ItemListEmitter internal constructor
    (
        private val fragment: SearchByPictureResultFragment
    ) : FlowCollector<CombinedLoadStates> {
        override suspend fun emit(value: CombinedLoadStates) {
            val adapter = fragment.adapter
            fragment.viewModel.setLoading(false)
            fragment.viewModel.emptyState.value = adapter.itemCount < 1
            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // An empty result returns before the detector is touched, so itemDetectorReady stays
            // false until a refresh brings at least one item.
            if (adapter.itemCount < 1) {
                return
            }
            delay(200)
            if (!fragment.itemDetectorReady) {
                fragment.shownItems.clear()
                fragment.itemShowDetector.run {
                    visibilityFlags.fill(false)
                    checkVisibleItems(true)
                    fragment.itemDetectorReady = true
                }
            }
        }
    }
}
