/*
 * RecyclerView holder that keeps its ItemBinding and exposes a fixed viewType of 0 to Java
 * callers.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

public class ItemViewHolder5(@JvmField val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {

    public companion object {

        @JvmField
        public val viewType: Int = 0
    }
}
