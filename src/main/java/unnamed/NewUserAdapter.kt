/*
 * A RecyclerView list adapter for new users, diffed through UserDiffCallback. onCreateViewHolder
 * inflates list_item_home_user and wraps it in a HomeUserItemBinding and a UserViewHolder that
 * carries the adapter's click listener. onBindViewHolder binds the user and the holder's listener,
 * then fills up to three image views from the user's products and sets the product count title.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.home.NewUser
import java.text.DecimalFormat

class NewUserAdapter(val clickListener: ListItem) : ListAdapter<NewUser, UserViewHolder>(
    UserDiffCallback,
) {
    override fun onBindViewHolder(
        holder: UserViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        val view = holder.binding
        view.bindUser(item)
        val thumbView = view.thumbView
        view.bindItem(holder.clickListener)

        // Images and the count title are set only when the user has at least one product.
        if (item.products.isNotEmpty()) {
            val photo1 = item.products[0].image
            loadImage(view.avatarView, photo1)

            if (item.products.size > 1) {
                val photo2 = item.products[1].image
                loadImage(view.photoView, photo2)
            }

            // thumbView shows the last of the first three products: index 0 for one product, 1 for
            // two, and 2 for three or more.
            when (item.products.size) {
                1 -> loadImage(thumbView, item.products[0].image)
                2 -> loadImage(thumbView, item.products[1].image)
                else -> loadImage(thumbView, item.products[2].image)
            }

            // The grouping pattern puts separators every three digits, so 1234567 becomes
            // "1,234,567" (separators follow the locale). It is then placed into the
            // home_user_product_count string.
            val formattedProductCount = String.format(
                view.root.context.getString(R.string.home_user_product_count),
                DecimalFormat("##,###,###").format(item.productCount),
            )
            view.titleView.text = formattedProductCount
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): UserViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val newBinding: UserItemViewHolder = HomeUserItemBinding(
            null,
            inflater.inflate(R.layout.list_item_home_user, parent, false),
        )

        return UserViewHolder(
            newBinding,
            clickListener,
        )
    }
}
