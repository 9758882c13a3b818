/*
 * Wraps an item layout binding in the adapter's view holder, rooted at the binding's root view.
 */
package unnamed

class BoundViewHolder(
    val binding: ItemLayoutBinding,
) : BindingListAdapter.ViewHolder(binding.root)
