package unnamed

import com.ralverex.popchillapp.data.models.product.Size

/** What a SizeListAdapter does on a tap: [onSizeItemClickHandler] gets the size and its position. */
class SizeListConfig(val onSizeItemClickHandler: (Size, Int) -> Unit)
