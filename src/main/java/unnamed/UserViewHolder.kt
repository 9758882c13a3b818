package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A user of the home's user row (NewUserAdapter): its binding and the listener its tap goes to. */
class UserViewHolder(val binding: UserItemViewHolder, val clickListener: ListItem) : RecyclerView.ViewHolder(binding.root)
