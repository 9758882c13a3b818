/*
 * Formats month-year strings and dates with locale-aware skeletons, sharing one cache across
 * calls.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.Locale

class LocaleDateFormatter : DateSkeletonFormatter {
    @JvmField
    val cache = LinkedHashMap<String, Any>()
    override fun formatMonthYear(monthMillis: Long?, locale: Locale): String {
        return DateFormatting.formatWithSkeleton(monthMillis, "yMMMM", locale, cache)
    }

    override fun formatDate(dateMillis: Long?, locale: Locale, withWeekday: Boolean): String? {
        // A null date gives null; withWeekday picks the longer "yMMMMEEEEd" skeleton over "yMMMd".
        return dateMillis?.let { millis -> DateFormatting.formatWithSkeleton(millis, if (withWeekday) "yMMMMEEEEd" else "yMMMd", locale, cache) }
    }

    /**
     * Any two instances compare equal, which matches the constant hash.
     */
    override fun equals(other: Any?) = other is LocaleDateFormatter
    override fun hashCode() = 436998964
}
