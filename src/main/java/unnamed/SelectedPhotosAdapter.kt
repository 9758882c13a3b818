/*
 * Shows the chosen photos in a RecyclerView, with an add item at position 0 unless multiSelect is
 * on or maxSelectionCount photos are already held. selectedPhotos is the backing list: addUris
 * appends to it and rebuilds the displayed list, while onItemMove swaps entries in both lists and
 * reports positions without the add item. The same flags decide whether the add item shows and
 * which offset a move applies.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.Photo
import com.ypx.imagepicker.bean.ImageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList
import java.util.Collections

class SelectedPhotosAdapter(
    private val photoClickListeners: SelectedPhotosAdapter.PhotoViewHolder.PhotoClickListeners,
    private val addClickListener: SelectedPhotosAdapter.AddPhotoViewHolder.AddClickListener,
    private val moveListener: SelectedPhotosAdapter.OnItemMoveListener,
) : ListAdapter<SelectedPhotosAdapter.SelectionItem, RecyclerView.ViewHolder>(SelectedPhotosAdapter.DiffCallback()),
    ItemMoveListener {
    /**
     * When true, no add item is shown and adapter positions match selectedPhotos indexes.
     */
    var multiSelect = false
    /**
     * When true, moves are ignored and each photo row is bound as disabled.
     */
    var disabled = false

    private val selectionFlow = CoroutineScope(Dispatchers.Default)
    /**
     * The cap on held photos; reaching it also hides the add item.
     */
    var maxSelectionCount = 20
    var selectedPhotos = ArrayList<Photo>()

    /** A list whose photo taps do nothing and whose moves are kept here only; [onAddClick] runs on the add item. */
    constructor(onAddClick: () -> Unit) : this(
        PhotoViewHolder.PhotoClickListeners({}, { _, _ -> }),
        AddPhotoViewHolder.AddClickListener(onAddClick),
        OnItemMoveListener { _, _ -> },
    )

    /**
     * Adds the picked pictures after the photos shown, as many as fit under [maxSelectionCount],
     * and shows the list with the add item first while there is room for more.
     */
    fun addUris(images: List<ImageItem>) {
        // Ids continue past the largest one held: ids 3 and 7 give 8 first, and an empty list
        // gives 1.
        var nextId = (selectedPhotos.maxOfOrNull { it.id } ?: 0) + 1
        for (image in images) {
            // Pictures past the cap are dropped; with 19 held and three picked, only the first is
            // added.
            if (selectedPhotos.size >= maxSelectionCount) break
            selectedPhotos.add(Photo(id = nextId++, uri = image.uri.toString(), photoPickerUri = image.uri))
        }
        val items = selectedPhotos.map { SelectionItem.SelectedPhoto(it) }
        // At 19 photos without multiSelect the add item leads the list; at 20 it is gone.
        submitList(if (!multiSelect && selectedPhotos.size < maxSelectionCount) listOf(SelectionItem.AddPlaceholderItem) + items else items)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SelectionItem.SelectedPhoto -> PhotoViewHolder.ID
            is SelectionItem.AddPlaceholderItem -> AddPhotoViewHolder.ID
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoViewHolder -> {
                // The cast holds because getItemViewType gave this holder the photo type.
                val item = getItem(position) as SelectionItem.SelectedPhoto
                holder.bind(item.selected, position, disabled, photoClickListeners)
            }
            is AddPhotoViewHolder -> {
                getItem(position) as SelectionItem.AddPlaceholderItem
                holder.bind(addClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PhotoViewHolder.ID -> PhotoViewHolder.from(parent)
            AddPhotoViewHolder.ID -> AddPhotoViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // && binds before ||, so a disabled list refuses every move, and a list showing the add
        // item refuses a drop onto position 0, where that item sits.
        if (disabled || selectedPhotos.size < maxSelectionCount && !multiSelect && toPosition == 0)
            return

        // Check if toPosition is out of bounds within mutable selectedPhotos list
        if (selectedPhotos.size < toPosition) return

        try {
            // With the add item shown, adapter position 3 is selectedPhotos index 2.
            val offset = if (!multiSelect && selectedPhotos.size < maxSelectionCount) 1 else 0
            Collections.swap(selectedPhotos, fromPosition - offset, toPosition - offset)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            return
        }

        // The listener gets backing-list positions: one less while the add item is shown,
        // unchanged otherwise.
        if (multiSelect) {
            moveListener.onMove(fromPosition, toPosition)
        } else if (selectedPhotos.size < maxSelectionCount) {
            moveListener.onMove(fromPosition - 1, toPosition - 1)
        } else {
            moveListener.onMove(fromPosition, toPosition)
        }

        // The displayed list is swapped on a copy and resubmitted, so ListAdapter diffs it against
        // the old one.
        val items = currentList.toMutableList()
        Collections.swap(items, fromPosition, toPosition)
        submitList(items)
    }

    sealed class SelectionItem {
        /**
         * Photo entries take the photo's id, and the add item uses its own constant.
         */
        abstract val itemId: Int

        data class SelectedPhoto(
            val selected: Photo
        ) : SelectionItem() {
            override val itemId: Int = selected.id
        }

        object AddPlaceholderItem : SelectionItem() {
            /**
             * This sits far above the ids addUris hands out, which start at 1 and count up.
             */
            const val ID = Int.MAX_VALUE
            override val itemId: Int
                get() = ID
        }
    }

    class OnItemMoveListener(val onMove: (from: Int, to: Int) -> Unit)

    class DiffCallback : DiffUtil.ItemCallback<SelectionItem>() {
        /**
         * Items match by full equality, a photo entry by its Photo and the add item as a single
         * object; contents then match by itemId.
         */
        override fun areItemsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
            return oldItem.itemId == newItem.itemId
        }
    }

    class AddPhotoViewHolder(val binding: BaseImageViewHolder) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: AddClickListener) {
            binding.listener = listener
            // Applies the new listener at once rather than at the next frame.
            binding.executePendingBindings()
        }

        companion object {
            const val ID = 1
            fun from(parent: ViewGroup): AddPhotoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return AddPhotoViewHolder(
                    BaseImageViewHolder.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }

        class AddClickListener(val onClick: () -> Unit)
    }

    class PhotoViewHolder(val binding: PhotoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            photo: Photo,
            position: Int,
            disabled: Boolean,
            listeners: PhotoClickListeners
        ) {
            binding.photo = photo
            binding.listeners = listeners
            binding.disabled = disabled
            // The click listener reads the holder's current position when tapped.
            binding.photoLayout.setOnClickListener { PhotoClickListener(listeners, adapterPosition, photo).onClick(it) }
            binding.executePendingBindings()
        }

        companion object {
            const val ID = 0
            fun from(parent: ViewGroup): PhotoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = PhotoItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return PhotoViewHolder(binding)
            }
        }

        /**
         * One callback takes the photo, the other the tapped position and the photo; the
         * one-argument adapter constructor passes no-ops.
         */
        class PhotoClickListeners(
            val onPhotoClick: (Photo) -> Unit,
            val onPhotoPositionClick: (position: Int, photo: Photo) -> Unit,
        )
    }
}
