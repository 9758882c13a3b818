package adapters

import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.Condition
import unnamed.ConditionAdapter2

/** Shows [items] in the recycler's condition adapter; null shows an empty list. */
fun RecyclerView.bindItems(items: List<Condition>?) {
    (adapter as ConditionAdapter2).submitList(items)
}
