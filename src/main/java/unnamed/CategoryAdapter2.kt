/*
 * Shows a two-level list on the expandable base RecyclerView2, where each group row is a category
 * and each child row is one of its subcategories. The base asks for counts and view types, creates
 * holders through the two onCreate methods, and fills them through the two bind methods. Group
 * rows use view type 1 and child rows use view type 2. A group's arrow is set to 180 or 0 degrees
 * on bind and animated to those same angles on expand or collapse, so the two places must keep
 * matching values.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralverex.popchillapp.data.models.CategoryDisplay

class CategoryAdapter2(
    val categories: List<CategoryDisplay>,
    val listener: ClickHandler
) : RecyclerView2<RecyclerView2.ViewHolder>() {

    /**
     * A category with an empty subcategory list becomes a group with no children.
     */
    override fun getChildCount(groupPosition: Int): Int = categories[groupPosition].subCategories.size
    override fun getGroupViewTypeCount(): Int = 2
    override fun getGroupCount(): Int = categories.size
    /**
     * Only type 1 counts as a group type, matching the single type accepted by
     * onCreateGroupViewHolder.
     */
    override fun isGroupViewType(viewType: Int): Boolean = viewType == 1

    override fun bindChildViewHolder(
        holder: RecyclerView2.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any?>
    ) {
        val subCategory = categories[groupPosition].subCategories[childPosition]

        // A non-empty payload list is a partial update, and nothing is rebound for it. Only a full
        // bind sets the row's contents.
        if (payloads.isEmpty()) {
            val itemBinding = (holder as? BoundViewHolder)?.binding

            itemBinding?.setCategory(categories[groupPosition].subCategories[childPosition])
            itemBinding?.nameText?.text = subCategory.name
            // The listener keeps the positions from this bind, so the row reports them until it is
            // bound again.
            itemBinding?.root?.setOnClickListener(
                SubCategoryClickListener(this, groupPosition, childPosition)
            )
        }
    }

    override fun bindGroupViewHolder(
        holder: RecyclerView2.ViewHolder,
        groupPosition: Int,
        isExpanded: Boolean,
        payloads: List<Any?>
    ) {
        val category = categories[groupPosition]
        if (payloads.isEmpty()) {
            val itemBinding = (holder as? ViewBindingHolder)?.binding
            itemBinding?.titleText?.text = category.name
            itemBinding?.arrowIcon?.rotation = if (isExpanded) 180f else 0f
        }
    }

    override fun onCreateChildViewHolder(group: ViewGroup, viewType: Int): BoundViewHolder? {
        val inflater = LayoutInflater.from(group.context)
        // Any type other than 2 is reported through Preconditions2.fail and, if that call returns,
        // gives a null holder.
        return if (viewType == 2) {
            val itemBinding = ViewDataBinding.inflateInternal(inflater, 2131558762, group, false, null) as ItemBinding2
            BoundViewHolder(itemBinding)
        } else {
            Preconditions2.fail("unSupport viewType:$viewType")
            null
        }
    }

    override fun onCreateGroupViewHolder(group: ViewGroup, viewType: Int): ViewBindingHolder? {
        val inflater = LayoutInflater.from(group.context)
        return if (viewType == 1) {
            val itemBinding = ViewDataBinding.inflateInternal(inflater, 2131558763, group, false, null) as ItemBinding
            ViewBindingHolder(itemBinding)
        } else {
            Preconditions2.fail("unSupport viewType:$viewType")
            null
        }
    }

    override fun onGroupExpandChanged(holder: RecyclerView2.ViewHolder, duration: Long, isExpanded: Boolean) {
        if (holder is ViewBindingHolder) {
            val arrowView = holder.binding.arrowIcon
            if (isExpanded) {
                val animator = ObjectAnimator.ofFloat(
                    arrowView, View.ROTATION,
                    180.0f
                )
                animator.duration = duration
                animator.start()
            } else {
                val animator = ObjectAnimator.ofFloat(
                    arrowView, View.ROTATION,
                    0.0f
                )
                animator.duration = duration
                animator.start()
            }
        }
    }

    class ClickHandler(val callback: CategoryCallback)
}
