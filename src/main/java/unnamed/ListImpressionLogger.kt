/*
 * Records that an item was shown at an index within a list: it writes a log line, then sends an
 * analytics impression with list id, item id and index as strings.
 */
package unnamed

import com.ralverex.popchillapp.data.models.analysis.ItemListContext

object ListImpressionLogger {
    fun logListImpression(context: ItemListContext, index: Int, id: Long) {
        AppLogger3.instance.log("logListImpression-> listname: ${context.id}, index: $index, id: $id")
        Analytics.logImpression(context.id, id.toString(), index.toString())
    }
}
