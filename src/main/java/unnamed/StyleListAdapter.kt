/*
 * A RecyclerView adapter that lists Style items. StyleDiffCallback decides which rows changed, and
 * each row's binding gets its style and the shared listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralverex.popchillapp.data.models.Style

class StyleListAdapter(val listener: StyleListener) :
    ListAdapter<Style, StyleListAdapter.ViewHolder>(StyleDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val style = getItem(position)
        val binding = holder.binding
        binding.setStyle(style)
        binding.setListener(listener)
        // Applies the pending binding values now, so the row shows the new style before it is
        // drawn.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemStyleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemStyleBinding) : RecyclerView.ViewHolder(binding.root)
}
