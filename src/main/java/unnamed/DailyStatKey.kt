/*
 * A stat tied to one day, whose key joins the yyyyMMdd form of its date, an underscore and the
 * event's value.
 */
package unnamed

abstract class DailyStatKey(
    @z4j("statType")
    private val statType: AnalyticsEvent,
    date: Long
) : Stat(statType, date) {

    fun buildStatKey(): String {
        val formatDate = date.formatDate("yyyyMMdd")
        if (formatDate != null) {
            return StringBuilder().append(formatDate).append('_').append(statType.value).toString()
        }
        // When formatDate returns null, the key is empty.
        return ""
    }
}
