/*
 * One handler serves three listener roles, and each callback casts target to a different type. For
 * list item binding it is a click host, for task completion it is a String that is logged, and for
 * the toolbar menu it is a scored-products fragment. Each cast is unchecked, so an instance used
 * in a role that doesn't match its target throws ClassCastException. The menu path builds a share
 * URL from the first visible product and the current locale, then opens a system chooser.
 */
package unnamed

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment

class FragmentActionHandler2(
    val target: Any?
) : OnCompleteListener<Any?>, ItemBinder2<Any>, Toolbar.OnMenuItemClickListener {

    override fun bind(view: View, position: Int, item: Any) {
        val target = target as ItemClickHost
        val clickedItem = item as AdapterItem
        val clickListener = target.itemClickListener
        // If no item click listener is set, nothing happens.
        clickListener?.onItemClick(view, position, clickedItem)
    }

    override fun onComplete(task: Task<Any?>) {
        val target = target as String
        if (!task.isSuccessful) {
            AppLogger.log("subscribed $target failed")
            return
        }
        AppLogger.log("subscribed $target successfully")
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val target = target as ScoredProductsFragment // fragment
        when (item.itemId) {
            R.id.action_share -> {
                val productListBinding = target.binding as ScoredProductsBinding
                val layoutManager = productListBinding.recyclerView.layoutManager
                val manager = layoutManager as? LinearLayoutManager
                // The product id is null when the list has no linear layout manager, when no row
                // is visible, or when the position has no item.
                val productId = if (manager != null) {
                    val firstVisiblePosition = manager.findFirstVisibleItemPosition()
                    if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                        val product = target.adapter.currentList
                            .getOrNull(firstVisiblePosition) as ScoredProduct?
                        product?.no?.toLong()
                    } else {
                        null
                    }
                } else {
                    null
                }
                // If no product is found, 0 is used in the URL.
                val productData = productId ?: 0L
                val config = ConfigCache(target.requireContext())
                val locale: Locale? = config.getCurrentLocale()
                val langTag = locale?.locale
                // For a locale tag of "en" and a product number of 42, this builds the base URL
                // plus "/en/product/42?t=android_share". Without a locale, the segment is dropped.
                val locale2 = if (langTag != null) {
                    "/$langTag"
                } else {
                    ""
                }
                val str = "https://www.shopfront.example" +
                        locale2
                val url = "$str/product/$productData?t=android_share"
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, url)
                    type = "text/plain"
                }
                // The chooser is given a null title.
                target.startActivity(Intent.createChooser(shareIntent, null))
                return true
            }
        }
        // Other menu ids return false, so the click is left for other handlers.
        return false
    }

}
