package unnamed

import com.ralverex.popchillapp.data.models.product.BrandDisplay

/** What a tap on a brand of the brand step does. */
class BrandItemDelegate(val onClick: (BrandDisplay) -> Unit)
