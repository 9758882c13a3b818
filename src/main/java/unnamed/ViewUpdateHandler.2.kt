/*
 * Implements a one-argument callback whose first and second slots are cast according to kind. Kind
 * 1 stores a composer's shutdown cause under the composer's lock and then sets its state to
 * ShutDown. Any other kind handles a Boolean; on true it resyncs the upload photo screen from the
 * view model's blocks, photos and video and logs the return.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.product.VideoObject
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment
import java.util.concurrent.CancellationException

/**
 * Shared callback; [kind] selects the behaviour:
 * 0 fills the order amount rows (in ViewUpdateHandler.kt), 1 records why composition shut down,
 * anything else refreshes the photo step when returning to it.
 */
class ViewUpdateHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            1 -> {
                val composer = first as u7h
                // Holding composer.c makes writing e and changing the state one step under the
                // same lock.
                synchronized(composer.c) {
                    // second carries the original cause and arg the new failure; either may be
                    // null.
                    var cause = second as Throwable?
                    var error = arg as Throwable?
                    // A non-cancellation failure is kept as suppressed on the original cause.
                    if (cause != null) {
                        if (error != null) {
                            // A CancellationException is dropped and never attached to the cause.
                            // For example, cause IOException with arg CancellationException leaves
                            // e as the plain IOException.
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                gj6.a(cause, error)
                            }
                        }
                    } else {
                        // Without an original cause the arg is discarded, so e becomes null even
                        // when a failure was passed.
                        cause = null
                    }
                    composer.e = cause
                    val state = composer.u
                    // This runs only after e is set, still inside the lock.
                    state.n(null, u7h.d.ShutDown)
                }
            }
            else -> {
                val fragment = first as UploadPhotoFragment
                val logger = second as EventLogger
                // A false argument does nothing and the call just returns Unit.
                if (arg as Boolean) {
                    val list: List<Block>? = fragment.viewModel.blocks.d()
                    // blocks is stored even when null, but the adapter is refreshed only for a
                    // non-null list.
                    fragment.blocks = list
                    if (list != null) {
                        val adapter = fragment.adapter
                        // Photos are read with !!, so they must be present whenever blocks are.
                        val photos = fragment.viewModel.photos.d()!!
                        adapter.submitItems(list, photos)
                    }
                    run {
                        val video: VideoObject? = fragment.viewModel.video.d()
                        // With no video, the add button shows and the thumbnail, remove button and
                        // overlay hide. An UpdateVideoTask with null arguments then goes to cp1.c,
                        // and selectedVideo is cleared.
                        if (video == null) {
                            (fragment.binding as UploadPhotoBinding).addVideoButton.visibility = View.VISIBLE
                            (fragment.binding as UploadPhotoBinding).videoThumbnail.visibility = View.GONE
                            (fragment.binding as UploadPhotoBinding).removeVideoButton.visibility = View.GONE
                            (fragment.binding as UploadPhotoBinding).videoOverlay.visibility = View.GONE
                            val viewModel = fragment.viewModel
                            cp1.c(i9m.i(viewModel), null, null, UpdateVideoTask(viewModel, null, null, false, null), 3)
                            fragment.selectedVideo = null
                        } else {
                            (fragment.binding as UploadPhotoBinding).addVideoButton.visibility = View.GONE
                            (fragment.binding as UploadPhotoBinding).videoThumbnail.visibility = View.VISIBLE
                            (fragment.binding as UploadPhotoBinding).removeVideoButton.visibility = View.VISIBLE
                            (fragment.binding as UploadPhotoBinding).videoOverlay.visibility = View.VISIBLE
                            val videoUri: Uri? = video.videoUri
                            // The thumbnail and duration text are filled only when the video has a
                            // Uri; otherwise the views turn visible and keep whatever they showed
                            // before.
                            if (videoUri != null) {
                                val thumbnail: RoundedImageView = (fragment.binding as UploadPhotoBinding).videoThumbnail
                                val context: Context = fragment.requireContext()
                                thumbnail.setImageBitmap(VideoUtils.getThumbnail(context, videoUri))
                                val durationText: TextView = (fragment.binding as UploadPhotoBinding).videoDurationText
                                val durationContext: Context = fragment.requireContext()
                                durationText.text = VideoUtils.getDurationText(durationContext, videoUri)
                            }
                        }
                    }
                    // This is logged on every true call, whether or not a video exists.
                    logger.log("listing back to photo")
                }
            }
        }
        return Unit
    }
}
