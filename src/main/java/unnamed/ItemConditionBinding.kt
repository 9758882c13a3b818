package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Condition

/**
 * Binding of item_condition, a condition row of ConditionAdapter: its name (selected when the
 * condition is), description and tips (hidden without tips); a tap on the row hands the condition
 * to the handlers' select listener.
 */
class ItemConditionBinding private constructor(private val rootView: View) : ViewBinding {
    val container: View = rootView
    val nameText: TextView = rootView.findViewById(R.id.condition_name)
    val descriptionText: TextView = rootView.findViewById(R.id.condition_description)
    val tipsText: TextView = rootView.findViewById(R.id.condition_tips)

    var condition: Condition? = null
    var handlers: ConditionAdapter.ConditionClickHandlers? = null

    fun executePendingBindings() {
        val item = condition
        nameText.text = item?.displayName
        nameText.isSelected = item?.isSelected == true
        descriptionText.text = item?.description
        tipsText.text = item?.tips
        tipsText.isVisible = item?.tips != null
        container.setOnClickListener { handlers?.let { h -> condition?.let(h.onConditionSelect) } }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemConditionBinding(inflater.inflate(R.layout.item_condition, parent, attachToParent))
    }
}
