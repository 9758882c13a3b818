/*
 * Keeps an OrderTimeViewHolder binding in a RecyclerView holder whose item view is the binding's
 * root.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder8(val binding: OrderTimeViewHolder) :
  RecyclerView.ViewHolder(binding.root)
