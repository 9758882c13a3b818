/*
 * Shows each photo block as one hand-built row: a title, a strip of square thumbnails rebuilt on
 * every bind, and an add button. ListAdapter diffs each submitted list with PhotosDiffCallback.
 * Rows are matched by block id, so only blocks whose Photos value changed are rebound.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.data.models.product.list.Photos

/**
 * The defect photo step's blocks, one row each: the block's title with its photo count out of its
 * most, its photos (a tap on one deletes it through [onDeleteItemListener]) and an add button that
 * calls [onClickListener].
 */
class PhotoListAdapter(
    private val context: Context,
    private val onClickListener: () -> Unit,
    private val onDeleteItemListener: (Photo) -> Unit,
) : ListAdapter<Photos, PhotoListAdapter.BlockViewHolder>(PhotosDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BlockViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_listing_defect_photos, parent, false) as LinearLayout
    )

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        val item = getItem(position)
        val photos = item.photos.orEmpty()
        // A missing block gives an empty title and a limit of 0; a block titled Front with two of
        // four photos reads "Front 2/4".
        holder.title.text = "${item.block?.title.orEmpty()} ${photos.size}/${item.block?.max ?: 0}"
        // Recycled holders still hold the previous block's thumbnails, so the strip is emptied
        // before it is refilled.
        holder.photoRow.removeAllViews()
        // 72 dp converted to pixels; at density 3.0 each thumbnail is 216 px square.
        val size = (72 * context.resources.displayMetrics.density).toInt()
        photos.forEach { photo ->
            val image = ImageView(context)
            image.layoutParams = LinearLayout.LayoutParams(size, size)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // The picker's URI wins over the local path, which wins over the remote URL.
            image.load(photo.photoPickerUri ?: photo.uri ?: photo.url)
            // The whole photo goes to the listener; removing it and submitting the new list are
            // left to the caller.
            image.setOnClickListener { onDeleteItemListener(photo) }
            holder.photoRow.addView(image)
        }
        // The callback takes no block, so it does not tell which row's button was tapped.
        holder.addButton.setOnClickListener { onClickListener() }
    }

    class BlockViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.block_title)
        val photoRow: LinearLayout = view.findViewById(R.id.photo_row)
        val addButton: Button = view.findViewById(R.id.add_button)
    }

    class PhotosDiffCallback : DiffUtil.ItemCallback<Photos>() {
        /**
         * Two blocks that both have null ids count as the same item.
         */
        override fun areItemsTheSame(oldItem: Photos, newItem: Photos) = oldItem.block?.id == newItem.block?.id
        /**
         * Relies on Photos' own equals to decide whether a matched row must be rebound.
         */
        override fun areContentsTheSame(oldItem: Photos, newItem: Photos) = oldItem == newItem
    }
}
