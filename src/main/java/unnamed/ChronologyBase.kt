/*
 * Declares the abstract base for a calendar system: subclasses supply field counts, locale data,
 * display names, value ranges and time-zone lookup, while the base holds one map.
 */
package unnamed

import java.util.Locale

abstract class ChronologyBase {
    /**
     * Insertion-ordered map whose keys and values may be of any type; nothing in this class reads
     * or clears it.
     */
    val cache = LinkedHashMap<Any, Any>()
    abstract fun getFieldCount(): Int
    abstract fun getLocaleData(locale: Locale): LocaleData
    abstract fun getDisplayName(period: Long, fragment: String, style: Locale): String
    abstract fun getValueRange(field: Int, interval: Int): CalendarField
    /**
     * Can return null, so callers must handle a time with no zone.
     */
    abstract fun getZoneAt(time: Long): TimeZoneInfo?
    abstract fun findZone(preference: String, locale: String): TimeZoneInfo?
    abstract fun getZoneNames(): List<Pair<String, String>>
    abstract fun getDefaultZone(): TimeZoneInfo
    abstract fun getFieldFor(time: TimeZoneInfo?): CalendarField
    abstract fun withField(period: CalendarField, value: Int): CalendarField
    abstract fun getFieldAt(time: Long): CalendarField
}
