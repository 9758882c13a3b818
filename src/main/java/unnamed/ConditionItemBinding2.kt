package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ralverex.popchillapp.data.models.product.Condition

/**
 * Binding of item_listing_condition, one condition row: its name and description, marked when
 * selected; a tap sends the condition to [clickListener] as a SelectCondition event.
 */
class ConditionItemBinding2(root: View) : ViewDataBinding(null, root, 0) {
    val nameView: TextView = root.findViewById(com.ralverex.popchillapp.R.id.conditionName)
    val descriptionView: TextView = root.findViewById(com.ralverex.popchillapp.R.id.conditionDescription)

    var conditionItem: Condition? = null
        set(value) { field = value; dirty = true }
    var clickListener: ConditionAdapter2.ConditionClickListener? = null
        set(value) { field = value; dirty = true }

    private var dirty = true

    init {
        root.setOnClickListener { conditionItem?.let { clickListener?.onClick?.invoke(ListProductEvent.SelectCondition(it)) } }
    }

    override fun executeBindings() {
        dirty = false
        val condition = conditionItem ?: return
        nameView.text = condition.displayName
        descriptionView.text = condition.description
        root.isSelected = condition.isSelected
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {
        dirty = true
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ConditionItemBinding2(inflater.inflate(com.ralverex.popchillapp.R.layout.item_listing_condition, parent, attachToParent))
    }
}
