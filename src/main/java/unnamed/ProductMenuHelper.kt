package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.UserProductDisplay

/** The menu a long press on a product row opens, at [anchor]: sharing the product's page link. */
object ProductMenuHelper {
    fun showProductMenu(context: Context, anchor: View, product: UserProductDisplay, view: View, index: Int) {
        val popup = PopupMenu(context, anchor)
        popup.menu.add(0, index, 0, R.string.product_menu_share)
        popup.setOnMenuItemClickListener {
            // A locale such as "en" becomes the path segment "/en", as on the product page's share.
            val locale = ConfigCache(context).getCurrentLocale()?.locale
            val localePart = locale?.takeIf { it.isNotEmpty() }?.let { "/$it" } ?: ""
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "https://www.shop.example$localePart/product/${product.no}?t=android_share")
                type = "text/plain"
            }
            view.context.startActivity(Intent.createChooser(sendIntent, null))
            true
        }
        popup.show()
    }
}
