package adapter

import com.ralverex.popchillapp.data.models.search.product.FilterOption

/** What a tap on a filter chip does. */
fun interface FilterOptionListener {
    fun onClick(option: FilterOption)
}
