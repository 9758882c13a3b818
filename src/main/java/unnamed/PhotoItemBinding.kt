package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import coil.load
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Photo

/**
 * Binding of item_selected_photo, one of the selected photos: the picture (its local file, else
 * its URL), a progress mark while it uploads, and a delete button, shown unless the list is
 * disabled, that passes the photo to [listeners]' onPhotoClick.
 */
class PhotoItemBinding(root: View) : RowBinding(root) {
    val photoLayout: View = root.findViewById(R.id.photoLayout)
    val imageView: ImageView = root.findViewById(R.id.imageView)
    val progress: View = root.findViewById(R.id.progress)
    val deleteButton: View = root.findViewById(R.id.deleteButton)

    var photo: Photo? = null
        set(value) { field = value; changed() }
    var listeners: SelectedPhotosAdapter.PhotoViewHolder.PhotoClickListeners? = null
        set(value) { field = value; changed() }
    var disabled: Boolean = false
        set(value) { field = value; changed() }

    init {
        deleteButton.setOnClickListener { photo?.let { listeners?.onPhotoClick?.invoke(it) } }
    }

    override fun bindItem() {
        val photo = photo ?: return
        imageView.load(photo.uri?.let { java.io.File(it) } ?: photo.url)
        progress.isVisible = photo.isLoading
        deleteButton.isVisible = !disabled
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PhotoItemBinding(inflater.inflate(R.layout.item_selected_photo, parent, attachToParent))
    }
}
