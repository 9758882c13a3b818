/*
 * Binds liked users to rows of the likes sheet. ListAdapter diffs each submitted list with DIFF,
 * and each bind sets the two names and asks Glide to load the avatar.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.LikedUser

/** The rows of the likes sheet: each user's avatar, user name and display name. */
class LikesAdapter(private val fragment: Fragment) : ListAdapter<LikedUser, LikesAdapter.LikeViewHolder>(DIFF) {

    class LikeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val username: TextView = view.findViewById(R.id.tv_username)
        val displayName: TextView = view.findViewById(R.id.tv_display_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LikeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_like, parent, false))

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        val user = getItem(position)
        holder.username.text = user.username
        holder.displayName.text = user.displayName
        // Glide.with(fragment) ties the load to the fragment's lifecycle. The placeholder shows
        // until the image arrives, and into() drops any load still pending on a recycled image
        // view.
        Glide.with(fragment).load(user.avatarUrl).placeholder(R.drawable.product_image_placeholder).into(holder.avatar)
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<LikedUser>() {
            // Users match by id, so a user with the same id but changed fields is rebound in
            // place; equals decides whether contents changed.
            override fun areItemsTheSame(oldItem: LikedUser, newItem: LikedUser) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: LikedUser, newItem: LikedUser) = oldItem == newItem
        }
    }
}
