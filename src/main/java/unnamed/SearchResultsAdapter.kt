/*
 * Shows header rows and recent searched users in one RecyclerView list. Each ListItem maps to a
 * view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it with
 * the item and the shared listener. Diffing uses stableId for identity and data-class equality for
 * content. submitQuery launches a SearchHistorySubmitTask on the adapter's own scope.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser

@UiComponent
class SearchResultsAdapter(val listener: RecentSearchListener) :
    ListAdapter<SearchResultsAdapter.ListItem, RecyclerView.ViewHolder>(ItemDiffCallback) {
    val scope = TaskScopes.create(TaskDispatchers.defaultDispatcher)


    /**
     * Returns 0 for a header and 1 for a user, and these numbers must match the cases in
     * onCreateViewHolder, where 0 is reached through HeaderViewHolder.VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ListItem.Header -> 0
            is ListItem.UserItem -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserViewHolder -> {
                // The cast relies on getItemViewType having routed user items to a UserViewHolder.
                val item = getItem(position) as ListItem.UserItem
                val binding = holder.binding
                binding.setUser(item.user)
                binding.setListener(listener)
                binding.executePendingBindings()
            }

            is HeaderViewHolder -> {
                val item = getItem(position) as ListItem.Header
                holder.bind(item.title, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HeaderViewHolder.VIEW_TYPE -> HeaderViewHolder.create(parent)
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    DataBindingBase.inflateInternal(inflater, 2131558806, parent, false, null) as ItemRecentSearchedUserBinding
                UserViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    sealed class ListItem {
        abstract val stableId: Long

        data class Header(val title: String) : ListItem() {
            /**
             * All headers share Long.MIN_VALUE as id, so two headers count as the same item and
             * differ only by title in the content check.
             */
            override val stableId: Long = Long.MIN_VALUE
        }

        data class UserItem(val user: RecentSearchedUser) : ListItem() {
            /**
             * User rows are matched by userId, so the same user in the old and new lists is
             * treated as one item.
             */
            override val stableId: Long = user.userId
        }
    }

    class HeaderViewHolder(val binding: HeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String, listener: RecentSearchListener) {
            binding.headerTitle = title
            binding.hasClearButton = false
            binding.executePendingBindings()
            // The shared listener is wrapped in ClearHistoryClickListener for the clear-all
            // button.
            binding.clearAllButton.setOnClickListener(ClearHistoryClickListener(listener))
        }

        companion object {
            const val VIEW_TYPE = 0

            fun create(parent: ViewGroup): HeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    DataBindingBase.inflateInternal(inflater, 2131558829, parent, false, null) as HeaderItemBinding
                return HeaderViewHolder(binding)
            }
        }
    }

    object ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.stableId == newItem.stableId
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }


    companion object {
        @JvmStatic
        fun submitQuery(adapter: SearchResultsAdapter, search: String, history: List<ListItem>) {
            // The task runs in the adapter's scope, which is built on
            // TaskDispatchers.defaultDispatcher, and receives the adapter, the history list and
            // the search text.
            TaskLaunchers.launch(adapter.scope, null, null, SearchHistorySubmitTask(adapter, history, search, null), 3)
        }
    }
}
