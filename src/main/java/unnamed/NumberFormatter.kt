/*
 * Formats integers with US comma grouping: 1234567 becomes "1,234,567".
 */
package unnamed

import java.util.Locale

object NumberFormatter {
    @JvmStatic
    fun formatCount(count: Int): String {
        // 以千分位格式化
        return String.format(Locale.US, "%,d", count)
    }
}
