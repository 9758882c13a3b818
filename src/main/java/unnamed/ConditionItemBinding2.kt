/*
 * Holds one condition row's views with the condition and listener it shows; setting either
 * property calls RowBinding's changed(). bindItem copies the condition's name, description and
 * selected flag onto the views, and inflate builds the row from item_listing_condition.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralverex.popchillapp.data.models.product.Condition

/**
 * Binding of item_listing_condition, one condition row: its name and description, marked when
 * selected; a tap sends the condition to [clickListener] as a SelectCondition event.
 */
class ConditionItemBinding2(root: View) : RowBinding(root) {
    val nameView: TextView = root.findViewById(com.ralverex.popchillapp.R.id.conditionName)
    val descriptionView: TextView = root.findViewById(com.ralverex.popchillapp.R.id.conditionDescription)

    var conditionItem: Condition? = null
        set(value) { field = value; changed() }
    var clickListener: ConditionAdapter2.ConditionClickListener? = null
        set(value) { field = value; changed() }

    init {
        // Set once, this listener reads both properties at tap time, so later assignments apply
        // without rewiring; a tap before a condition is set does nothing.
        root.setOnClickListener { conditionItem?.let { clickListener?.onClick?.invoke(ListProductEvent.SelectCondition(it)) } }
    }

    override fun bindItem() {
        // With no condition the views keep what they showed before.
        val condition = conditionItem ?: return
        nameView.text = condition.displayName
        descriptionView.text = condition.description
        root.isSelected = condition.isSelected
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ConditionItemBinding2(inflater.inflate(com.ralverex.popchillapp.R.layout.item_listing_condition, parent, attachToParent))
    }
}
