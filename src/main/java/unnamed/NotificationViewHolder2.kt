/*
 * Holds one notification row's binding for a RecyclerView, with a default view type constant of 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * 通知項目 ViewHolder。
 */
class NotificationViewHolder2(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
