/*
 * Renders a photo crop editor's view model into its fragment while the view lifecycle is at least
 * STARTED, using three collectors started through startAsyncWithDefaults. The state collector
 * updates the toolbar, add button, paging controls and a single mounted CropImageView. The busy
 * collector toggles a progress view. The event collector turns one-shot events into toasts, an
 * activity result or a picker revoke. The fragment fields selectedItemId, restoreRequested and
 * cropView record which item's crop view is mounted, so repeated state emissions do not rebuild
 * it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import coil.decode.BitmapFactoryDecoder
import coil.decode.ExifOrientationPolicy
import coil.imageLoader
import coil.request.ImageRequest
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.photoeditor.PhotoCropEditorActivity
import com.ypx.imagepicker.widget.cropimage.CropImageView
import com.ypx.imagepicker.widget.cropimage.Info
import java.io.File

class ObserveViewModelAction(private val fragment: PhotoCropEditorFragment) {

    /**
     * Suspends inside repeatOnLifecycle, so the collectors are cancelled when the view drops below
     * STARTED and are relaunched when it returns.
     */
    suspend fun run() {
        fragment.run {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                startAsyncWithDefaults {
                    getViewModel().state.flow.collect { state ->
                        val chrome = binding ?: return@collect
                        val items = state.items
                        chrome.toolbar.title = getString(2132017902, items.size, state.maxCount)
                        // Only alpha changes here, so the add button stays clickable at the limit;
                        // with 5 items and maxCount 5 it shows at 0.4.
                        chrome.addButton.alpha = if (items.size >= state.maxCount) 0.4f else 1.0f
                        chrome.deleteButton.visibility =
                            if (state.currentItem() != null) View.VISIBLE else View.GONE
                        chrome.pageGroup.visibility = if (items.size > 1) View.VISIBLE else View.GONE
                        // currentIndex is zero-based and shown one-based, so index 0 of 3 items is
                        // passed as 1 and 3.
                        chrome.pageText.text = getString(2132017897, state.currentIndex() + 1, items.size)
                        chrome.previousButton.isEnabled = state.previousItem() != null
                        chrome.previousButton.alpha = if (state.previousItem() != null) 1.0f else 0.4f
                        chrome.nextButton.isEnabled = state.nextItem() != null
                        chrome.nextButton.alpha = if (state.nextItem() == null) 0.4f else 1.0f

                        val item = state.currentItem()
                        val ui = binding ?: return@collect

                        // Rebind the crop view only when the item or its readiness changed.
                        val specReady = (item?.crop as? CropSpec.Ready)
                        // For example, if the same item's crop becomes Ready while
                        // restoreRequested is false, the view is rebound. If the id and readiness
                        // both match the last bind, the emission returns early and the live view
                        // keeps its zoom and pan.
                        val needsBind =
                            item?.id != selectedItemId || (specReady != null) != restoreRequested
                        if (!needsBind) return@collect

                        // Switching items.
                        if (item?.id != selectedItemId) commitCrop()

                        // Drop any live view bound to a previous item, then mount a fresh one.
                        cropView?.let { binding?.cropContainer?.removeView(it) }
                        cropView = null
                        selectedItemId = item?.id
                        // Stored so the next emission can tell whether readiness changed for the
                        // same item.
                        restoreRequested = specReady != null

                        ui.placeholder.visibility = if (item == null) View.VISIBLE else View.GONE

                        // An item whose crop is not Ready gets no view; once it turns Ready, the
                        // readiness check above triggers a rebind.
                        if (item != null && specReady != null) {
                            val view =
                                CropImageView(requireContext()).apply {
                                    setMaxScale(7.0f)
                                    setRotateEnable(false)
                                    enable()
                                    setBounceEnable(true)
                                    setCropRatio(1, 1)

                                    (getViewModel().savedParcelables[item.id] as? Info)?.let { cropInfo ->
                                        setRestoreInfo(cropInfo)
                                    }
                                }
                            // Inserting at index 0 places the crop view beneath any other children
                            // of the container.
                            ui.cropContainer.addView(
                                view,
                                0,
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                ),
                            )
                            cropView = view

                            // Decodes the local file at size 2048 with hardware bitmaps off. The
                            // decoder allows up to 4 parallel decodes and applies EXIF
                            // orientation, so rotated photos appear upright in the crop view.
                            val request =
                                ImageRequest.Builder(requireContext())
                                    .data(File(specReady.localPath))
                                    .size(2048)
                                    .allowHardware(false)
                                    .crossfade(0)
                                    .decoderFactory(
                                        BitmapFactoryDecoder.Factory(4, ExifOrientationPolicy.RESPECT_ALL),
                                    )
                                    .target(view)
                                    .build()
                            requireContext().imageLoader.enqueue(request)
                        }
                    }
                }

                startAsyncWithDefaults {
                    // Shows the progress view only while the view model reports busy.
                    getViewModel().isBusyState.flow.collect { isBusy ->
                        binding?.progressView?.visibility =
                            if (isBusy) View.VISIBLE else View.GONE
                    }
                }

                startAsyncWithDefaults {
                    getViewModel().eventFlow.collect { event ->
                        when (event) {
                            is PhotoEditorEvent.LimitReached ->
                                showFormattedToast(R.string.message_max_selections_reached, event.maxCount)

                            PhotoEditorEvent.CopyFailed ->
                                showFormattedToast(R.string.message_failed_to_prepare_selected_photos)

                            PhotoEditorEvent.StillCopying ->
                                showFormattedToast(R.string.message_still_transferring_selected_photos)

                            PhotoEditorEvent.OutputFailed ->
                                showFormattedToast(R.string.message_failed_to_transfer_one_or_more_edited_photos)

                            is PhotoEditorEvent.Finished -> {
                                // Assumes the fragment is hosted by PhotoCropEditorActivity; any
                                // other host makes this cast throw.
                                val host = requireActivity() as PhotoCropEditorActivity
                                // Returns the output paths and echoes the launching intent's
                                // request_tag, which defaults to 0 when absent, so the caller can
                                // match the result.
                                host.setResult(
                                    Activity.RESULT_OK,
                                    Intent()
                                        .putStringArrayListExtra(
                                            "output_paths",
                                            ArrayList(event.outputPaths),
                                        )
                                        .putExtra(
                                            "request_tag",
                                            host.intent.getIntExtra("request_tag", 0),
                                        ),
                                )
                                // Finishing only after setResult ensures the caller receives this
                                // result.
                                host.finish()
                            }

                            is PhotoEditorEvent.RevokeFromPicker ->
                                embeddedSession?.revoke(event.ids)
                        }
                    }
                }
            }
        }
    }
}
