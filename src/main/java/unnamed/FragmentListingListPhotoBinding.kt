/*
 * Finds every view once in the constructor, then wires them to the view model only when both the
 * lifecycle owner and the view model are set. Each of those setters stores its value and calls
 * bind, which returns early while either is null. The video setter is the one place that swaps the
 * video and delete buttons, and the model's video observer goes through it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.VideoObject

/**
 * Binding of fragment_listing_list_photo: the toolbar, the blocks' photo list, the cropped
 * picture's preview, add, clear, the video's buttons and info, and next. It redraws the list when
 * the view model's photo groups or chosen block change, shows the video's duration, and offers
 * delete instead of add while a video is set.
 */
class FragmentListingListPhotoBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)
    val photoList: RecyclerView = rootView.findViewById(R.id.photoList)
    val previewContainer: View = rootView.findViewById(R.id.previewContainer)
    val previewImage: ImageView = rootView.findViewById(R.id.previewImage)
    val photoButton: View = rootView.findViewById(R.id.photoButton)
    val addButton: Button = rootView.findViewById(R.id.addButton)
    val clearButton: Button = rootView.findViewById(R.id.clearButton)
    val videoButton: Button = rootView.findViewById(R.id.videoButton)
    val deleteButton: Button = rootView.findViewById(R.id.deleteButton)
    val videoInfo: TextView = rootView.findViewById(R.id.videoInfo)
    val nextButton: Button = rootView.findViewById(R.id.nextButton)

    /**
     * May be set before or after viewModel; bind runs after each assignment, and the assignment
     * that leaves both non-null is the one that attaches the observers.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var viewModel: ProductPhotosViewModel? = null
        set(value) { field = value; bind() }
    var video: VideoObject? = null
        set(value) {
            field = value
            // Exactly one of the two buttons shows: with a null video, videoButton is VISIBLE and
            // deleteButton GONE; with a video set the two swap.
            videoButton.visibility = if (value == null) View.VISIBLE else View.GONE
            deleteButton.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        // Both the photo groups and the chosen block change what the adapter draws, so either one
        // redraws the whole list; nothing happens while the list has no adapter.
        model.photoGroups.observe(owner) { photoList.adapter?.notifyDataSetChanged() }
        model.selectedBlockId.observe(owner) { photoList.adapter?.notifyDataSetChanged() }
        // Routed through the video setter so the buttons' visibility follows the model's video.
        model.video.observe(owner) { video = it }
        model.videoDuration.observe(owner) { videoInfo.text = it }
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingListPhotoBinding(inflater.inflate(R.layout.fragment_listing_list_photo, parent, attachToParent))
    }
}
