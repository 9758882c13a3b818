package unnamed

import android.content.Context
import android.content.SharedPreferences

internal class OrderEventReportStore(context: Context) {
    /**
     * Using the application context keeps the store from holding on to an Activity.
     */
    private val prefs: SharedPreferences = context.applicationContext
        .getSharedPreferences("order_event_report_log", android.content.Context.MODE_PRIVATE)

    /**
     * Values are stored as one comma-joined string. A missing key gives an empty list.
     */
    fun getTimestamps(key: String): List<String> =
        prefs.getString(key, null)
            ?.split(",")
            ?.filter { it.isNotEmpty() }
            ?: emptyList()

    // Moves the value to the end of the list and keeps only the last 20 entries
    fun appendTimestamp(value: Long, key: String) {
        val list = getTimestamps(key) - value.toString() + value.toString()
        prefs.edit().putString(key, list.takeLast(20).joinToString(",")).apply()
    }
}
