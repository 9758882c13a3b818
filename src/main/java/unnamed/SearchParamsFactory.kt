/*
 * Finds an interval by its start index with a binary search and builds search parameter objects
 * from a type and keyword. Both builders treat the type "image" as having no keyword, drop blank
 * keywords for other types, and return null when nothing is left.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.ralverex.popchillapp.data.models.analysis.SearchParams
import com.ralverex.popchillapp.data.models.analysis.ViewSearchResultsParams
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.collection.MutableVector

object SearchParamsFactory : ParamsFactory {

    @JvmStatic
    fun binarySearch(address: Int, summaryBlock: MutableVector<*>): Int {
        var left = 0
        var rightExcl = summaryBlock.size - 1

        while (left < rightExcl) {
            val midExcl = left + (rightExcl - left) / 2
            val midAddress = (summaryBlock.content[midExcl] as IntervalList.Interval<*>).startIndex

            if (midAddress == address) {
                return midExcl
            }
            if (midAddress < address) {
                if (address < (summaryBlock.content[midExcl + 1] as IntervalList.Interval<*>).startIndex) {
                    return midExcl
                }
                left = midExcl + 1
            } else {
                rightExcl = midExcl - 1
            }
        }

        return left
    }

    @JvmStatic
    fun createSearchParams(type: String, keyword: String?): SearchParams? {
        // For "image" the keyword becomes an empty string, which passes the null check and is then
        // turned into null by takeIf, giving params with a null keyword; for other types a null or
        // blank keyword makes the method return null.
        val queryKeyword = if (type == "image") "" else keyword?.trim()?.takeIf { it.isNotEmpty() }
        if (queryKeyword?.isNotEmpty() != null) {
            return SearchParams(type, queryKeyword.takeIf { it.isNotEmpty() })
        }
        return null
    }

    @JvmStatic
    fun createViewSearchResultsParams(
        type: String,
        keyword: String?,
        page: Int?,
    ): ViewSearchResultsParams? {
        val queryKeyword = if (type == "image") "" else keyword?.trim()?.takeIf { it.isNotEmpty() }
        if (queryKeyword?.isNotEmpty() != null) {
            // A negative page is passed on as null.
            return ViewSearchResultsParams(type, queryKeyword.takeIf { it.isNotEmpty() }, page?.takeIf { it >= 0 })
        }
        return null
    }
}
