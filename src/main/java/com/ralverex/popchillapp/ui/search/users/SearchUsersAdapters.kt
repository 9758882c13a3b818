package com.ralverex.popchillapp.ui.search.users

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.findFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser

/** A row of the user search: the user name and the display name. */
class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val username: TextView = view.findViewById(R.id.tv_username)
    private val displayName: TextView = view.findViewById(R.id.tv_display_name)

    /** Shows [user]; a tap picks the user on the screen that holds the list. */
    fun bind(user: RecentSearchedUser?) {
        username.text = user?.username
        displayName.text = user?.displayName
        itemView.setOnClickListener { view -> user?.let { view.findFragment<SearchUsersFragment>().viewModel.selectedUser.value = it } }
    }

    companion object {
        fun create(parent: ViewGroup) =
            UserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_user, parent, false))

        val DIFF = object : DiffUtil.ItemCallback<RecentSearchedUser>() {
            override fun areItemsTheSame(oldItem: RecentSearchedUser, newItem: RecentSearchedUser) = oldItem.userId == newItem.userId
            override fun areContentsTheSame(oldItem: RecentSearchedUser, newItem: RecentSearchedUser) = oldItem == newItem
        }
    }
}

/** The users suggested before a name is searched. */
class SearchAdapter : ListAdapter<RecentSearchedUser, UserViewHolder>(UserViewHolder.DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserViewHolder.create(parent)
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) = holder.bind(getItem(position))
}

/** The users found for the searched name, page by page. */
class ResultsAdapter : PagingDataAdapter<RecentSearchedUser, UserViewHolder>(UserViewHolder.DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserViewHolder.create(parent)
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) = holder.bind(getItem(position))
}

/** One line of text above or below the suggested users. */
open class NoteAdapter(private val note: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_search_users_note, parent, false)
    ) {}
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).setText(note)
    }
}

/** The title of the suggested users. */
class HeaderAdapter : NoteAdapter(R.string.search_users_suggested)

/** The hint below the suggested users. */
class FooterAdapter : NoteAdapter(R.string.search_users_footer)
