/*
 * Navigation direction to the size detail screen. getArguments stores the header title under
 * headerTitle and the optional ProductSize under data.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.ProductSize
import java.io.Serializable

data class SelectSizeDetailArgs(
    val headerTitle: String,
    val data: ProductSize?
) : NavDirections {
    override fun getActionId(): Int = R.id.action_list_product_to_select_size_detail

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("headerTitle", this.headerTitle)
        // Parcelable is checked first, then Serializable. If ProductSize implements neither, the
        // bundle has no data entry.
        if (Parcelable::class.java.isAssignableFrom(ProductSize::class.java)) {
            result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductSize::class.java)) {
            result.putSerializable("data", this.data as Serializable?)
        }
        return result
    }

    override fun toString(): String =
        "ActionListProductToSelectSizeDetail(headerTitle=" + headerTitle + ", data=" + data + ")"
}
