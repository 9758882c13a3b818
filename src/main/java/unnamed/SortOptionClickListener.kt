package unnamed

import com.ralverex.popchillapp.data.models.search.product.SortOption

/**
 * The handler that a sort option row calls when tapped; one instance is shared by all rows.
 */
class SortOptionClickListener(val onOptionClick: (SortOption) -> Unit, val kind: Int)
