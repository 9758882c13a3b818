package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R

/**
 * The photo step's blocks (the view model's photo groups): each row names its block with the
 * photos it holds out of its most, checked while it is the block that new photos go to; a tap
 * chooses it.
 */
class PhotoAdapter(private val viewModel: ProductPhotosViewModel) : RecyclerView.Adapter<PhotoAdapter.BlockViewHolder>() {

    private val groups get() = viewModel.photoGroups.value.orEmpty()

    override fun getItemCount() = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BlockViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_listing_choice, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        val group = groups[position]
        val block = group.block
        holder.view.text = "${block?.title} ${group.photos.orEmpty().size}/${block?.max}"
        holder.view.isChecked = block != null && block.id == viewModel.selectedBlockId.value
        holder.view.setOnClickListener { viewModel.selectedBlockId.value = block?.id }
    }

    class BlockViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
