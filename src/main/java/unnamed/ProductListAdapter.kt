/*
 * Paged RecyclerView adapter that binds product items into inflated views, loads each thumbnail
 * with Coil and hands the shared long-click listener to every binding. A per-holder animPair
 * drives a two-step animation cycle: a long press sets it and rebinds the row, and each end of the
 * binding's animation advances it and rebinds again until it returns to null. Whether items and
 * their contents match is decided by the companion diff callback.
 */
package unnamed

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import coil.load
import coil.size.Scale
import com.ralverex.popchillapp.data.models.profile.UserProductDisplay

class ProductListAdapter(private val listener: ProductViewHolder.ProductLongClickListener) :
    PagingDataAdapter<UserProductDisplay, ProductViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // Returns 0 only for a position equal to itemCount and 1 for any other; onCreateViewHolder
        // ignores the type.
        return if (position == itemCount) 0 else 1
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        getItem(position)?.let {
            // A long press toggles animPair: null becomes (true, 1f), otherwise first is flipped
            // and second kept; returning false leaves the long click unconsumed.
            holder.itemView.setOnLongClickListener { _ ->
                holder.animPair =
                    if (holder.animPair == null) Pair(true, 1f) else !holder.animPair!!.first to holder.animPair!!.second
                if (holder.animPair!!.first) {
                    // Rebinds the row, stepping back one when the position has reached itemCount,
                    // e.g. position 10 of 10 items notifies 9.
                    notifyItemChanged(if (holder.adapterPosition >= itemCount) holder.adapterPosition - 1 else holder.adapterPosition)
                }
                false
            }
            holder.binding.run {
                product = it
                productImage.load(it.thumbnailUrl) {
                    crossfade(true)
                    crossfade(500)
                    scale(Scale.FIT)
                    placeholder(2131231494)
                }
                listener = this@ProductListAdapter.listener
                // A rebound holder drops the listener its last bind added, so each end runs once.
                animation.removeAllAnimatorListeners()
                animation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // After a long press sets (true, 1f), the first end flips it to (false,
                        // 1f) and the next end clears it to null, each followed by a rebind.
                        if (holder.animPair != null) {
                            if (!holder.animPair!!.first) {
                                holder.animPair = null
                            } else {
                                holder.animPair =
                                    !holder.animPair!!.first to holder.animPair!!.second
                            }
                            notifyItemChanged(if (holder.adapterPosition >= itemCount) holder.adapterPosition - 1 else holder.adapterPosition)
                        }

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: FragmentFoodsProductItemBinding =
            FragmentFoodsProductItemBinding.inflate(
                inflater,
                parent, false
            )
        return ProductViewHolder(binding)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserProductDisplay>() {

            // Items match only when the whole objects are equal; contents are compared by no
            // alone.
            override fun areItemsTheSame(
                oldItem: UserProductDisplay,
                newItem: UserProductDisplay
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: UserProductDisplay,
                newItem: UserProductDisplay
            ): Boolean =
                oldItem.no == newItem.no
        }
    }
}
