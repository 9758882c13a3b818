package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralverex.popchillapp.data.models.profile.Badge

class BadgeListAdapter(diffCallback: DiffUtil.ItemCallback<Badge>) :
    ListAdapter<Badge, BindingViewHolder4>(diffCallback) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Badge>() {
            // a compares whole items while b compares only id, so the same id with changed fields
            // is rebound.
            override fun a(oldItem: Badge, newItem: Badge) =
                oldItem == newItem

            override fun b(oldItem: Badge, newItem: Badge) =
                oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder4 {
        return BindingViewHolder4(
            BaseDataBinding.inflateInternal(
                LayoutInflater.from(parent.context),
                2131558853,
                parent,
                false,
                null
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder4, position: Int) {
        val item = a(position)
        holder.binding.apply {
            setBadge(item)
            // Runs the pending bindings now so the badge shows in this bind pass, not a later
            // frame.
            executePendingBindings()
        }
    }
}
