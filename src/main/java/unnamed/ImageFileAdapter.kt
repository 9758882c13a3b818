/*
 * A RecyclerView adapter that shows the image files in its items list, one ImageFileView per row.
 * onCreateViewHolder inflates the row and attaches click and long-click listeners bound to this
 * adapter and the new holder. onBindViewHolder passes the item at a position to the holder, which
 * draws the file type and thumbnail. ImageFileDiffCallback compares an old list with a new one,
 * matching rows by url and comparing contents by full equality.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.uikit.internal.ui.messages.ImageFileView

class ImageFileAdapter : RecyclerAdapter<RecyclerView.ViewHolder>() {
    var adapterDelegate: MultipleFilesCallbacks? = null
    var selectionDelegate: SelectionDelegate? = null
    val items = ArrayList<ImageFileInfo>()

    /**
     * One image row; as a data class its equality covers every field, and areContentsTheSame
     * relies on that.
     */
    data class ImageFileInfo(
        val url: String,
        val plainUrl: String,
        val fileType: String,
        val thumbnails: List<ImageSize>,
        val cacheKey: String?,
        val index: Int
    )

    class ImageFileViewHolder(val binding: ItemImageFileBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any?) {
            val info = item as ImageFileInfo
            val imageFileView = binding.sbuImageFileView
            val contentBinding = imageFileView.a
            contentBinding.contentView.setOnClickListener(ImageFileViewClickListener(imageFileView))
            contentBinding.contentView.setOnLongClickListener(ImageFileViewLongClickListener(imageFileView))
            ViewUtils.drawFileType(contentBinding.typeView, info.fileType)
            ViewUtils.drawThumbnail(
                contentBinding.imageView,
                info.cacheKey,
                info.url,
                info.plainUrl,
                info.fileType,
                info.thumbnails,
                null,
                2131166758
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View? = LayoutInflater.from(parent.context).inflate(2131558983, null, false)
        // A null inflation result goes to ErrorHelper.throwNullPointer before the cast to
        // ImageFileView.
        if (view == null) {
            ErrorHelper.throwNullPointer("rootView")
        }
        val imageFileView = view as ImageFileView
        val binding = ItemImageFileBinding(imageFileView, imageFileView)
        return ImageFileViewHolder(binding).apply {
            // The root view's listeners are set once, when the holder is created, and take this
            // adapter and holder, so they are not rebuilt on each bind.
            binding.sbuImageFileView.setOnLongClickListener(ImageFileLongClickListener(this@ImageFileAdapter, this))
            binding.sbuImageFileView.setOnClickListener(IndexedClickListener(1, this@ImageFileAdapter, this))
        }
    }

    /**
     * The holder is cast to BaseViewHolder, so only holders made by onCreateViewHolder can be
     * passed here, and position must be within items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ImageFileDiffCallback(
        val oldItems: ArrayList<ImageFileInfo>,
        val newItems: List<ImageFileInfo>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows count as the same item when their urls match, even if other fields changed;
            // such rows then differ only in contents.
            return oldItems[oldItemPosition].url == newItems[newItemPosition].url
        }
    }
}
