/*
 * A list row holder that keeps an ItemBinding and uses the binding's root view as the row.
 */
package unnamed

class ViewBindingHolder(val binding: ItemBinding) : ItemListAdapter.ItemViewHolder(binding.root)
