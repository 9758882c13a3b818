/*
 * Shows categories in a RecyclerView through data binding, and list changes are diffed by
 * CategoryDiffCallback. Each bound row gets its category and the same CategoryClickHandler. The
 * secondary constructor builds a handler that toggles the tapped category's id in the view model's
 * selected brand ids.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.CategoryDisplay

class CategoryAdapter(
    val clickHandler: CategoryClickHandler
) : ListAdapter<CategoryDisplay, CategoryAdapter.CategoryViewHolder>(
    CategoryDiffCallback.Companion.DIFF_CALLBACK
) {

    /** A tap chooses the category on the common filter page, or unchooses it. */
    constructor(viewModel: CommonFilterViewModel) : this(CategoryClickHandler { category ->
        viewModel.selectedBrandIds.value = viewModel.selectedBrandIds.value.let {
            // Removes the id if present, otherwise adds it. For example, with selection {3},
            // tapping 3 gives {} and tapping 5 gives {3, 5}. A new collection is assigned, so the
            // old one is not edited in place.
            if (category.id in it) it - category.id else it + category.id
        }
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.binding.setCategory(category)
        holder.binding.setClickHandler(clickHandler)
        // Applies the bindings at once so the row shows the new category before the next layout.
        holder.binding.executePendingBindings()
    }

    class CategoryClickHandler(val onClick: (CategoryDisplay) -> Unit)

    // ViewHolder class
    class CategoryViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    // DiffUtil callback for efficient list updates
    class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryDisplay>() {
        override fun areContentsTheSame(
            oldItem: CategoryDisplay, newItem: CategoryDisplay,
        ): Boolean {
            // Only selection is compared, so a change to other fields of an item with the same id
            // and name does not rebind the row.
            return oldItem.isSelected == newItem.isSelected
        }

        override fun areItemsTheSame(
            oldItem: CategoryDisplay, newItem: CategoryDisplay,
        ): Boolean {
            // An item keeps its identity only while both id and name match, so a renamed category
            // counts as a removal plus an insertion.
            return oldItem.id == newItem.id && oldItem.name == newItem.name
        }

        companion object {
            /**
             * This is the shared instance passed to the ListAdapter constructor.
             */
            val DIFF_CALLBACK: DiffUtil.ItemCallback<CategoryDisplay> = CategoryDiffCallback()
        }
    }
}
