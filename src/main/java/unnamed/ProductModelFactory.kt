package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.BrandSeries

/**
 * In createProductListAction, the empty-string arguments ignore the mask, and the last argument is
 * true unless bit 0x800000 is set. For example, mask 0x22 gives an empty title and categoryId -1.
 */
object ProductModelFactory {
    /**
     * This is exposed to Java as a plain mutable static field.
     */
    @JvmField
    var sharedCache: org.koin.core.Koin? = null

    // Each set bit in defaultsMask replaces the matching argument with its default value
    @JvmStatic
    fun createProductListAction(
        listType: String,
        title: String,
        categoryId: Int,
        searchTerm: String,
        scope: String,
        couponItemId: Int,
        maxPrice: Long,
        brandSeries: BrandSeries?,
        typeId: String,
        defaultsMask: Int,
    ): ActionGlobalToProductList = ActionGlobalToProductList(
        listType,
        if ((defaultsMask and 0x2) != 0) "" else title,
        "",
        "",
        if ((defaultsMask and 0x20) != 0) -1 else categoryId,
        "",
        "",
        if ((defaultsMask and 0x400) != 0) "" else searchTerm,
        if ((defaultsMask and 0x800) != 0) "" else scope,
        if ((defaultsMask and 0x2000) != 0) -1 else couponItemId,
        if ((defaultsMask and 0x8000) != 0) -1L else maxPrice,
        if ((defaultsMask and 0x200000) != 0) null else brandSeries,
        if ((defaultsMask and 0x400000) != 0) "" else typeId,
        (defaultsMask and 0x800000) == 0,
    )

    /**
     * Bit 0x2 defaults code to null and 0x4 defaults id to 0. The first argument is always empty.
     */
    @JvmStatic
    fun createProductBrand(id: Int, defaultsMask: Int, code: String?): ProductBrand = ProductBrand(
        "",
        if ((defaultsMask and 0x2) != 0) null else code,
        if ((defaultsMask and 0x4) != 0) 0 else id,
    )

    /**
     * The list of [listType] narrowed to a seller ([sellerId], -1 for none), a coupon's scope
     * ([origin]) and item id ([categoryId]), and products from [price] up.
     */
    @JvmStatic
    fun createLod(listType: String, title: String = "", sellerId: Int = -1, origin: String = "", categoryId: String = "", price: Int = -1) =
        ActionGlobalToProductList(listType, title, "", "", -1, "", "", "", origin, categoryId.toIntOrNull() ?: -1, -1L, null, "", true, sellerId, price)

    /**
     * The common product grid of [type] (a home block's grid: new_products, price_drop_products,
     * hotdeals, ralverex_special, getHistoryProduct); [defaultsMask] and the first argument leave
     * every other argument at its default, as the grid has no other.
     */
    @JvmStatic
    fun create(unused: Int, defaultsMask: Int, type: String): NavDirections = object : NavDirections {
        override val actionId = R.id.action_global_to_common_product_grid
        override val arguments = bundleOf("type" to type)
    }
}
