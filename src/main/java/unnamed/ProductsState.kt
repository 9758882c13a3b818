package unnamed

import com.ralverex.popchillapp.data.models.wallet.Notification

/** One tab of my products: its status and how many of my products it holds. */
data class ProductsTab(val type: SellerType, val count: Int = 0)

/** My products screen: a tab a status (the selected one by index), and the remittance notice. */
data class ProductsState(
    val tabs: List<ProductsTab> = SellerType.entries.map { ProductsTab(it) },
    val selectedTab: Int = 0,
    val notification: Notification? = null,
)
