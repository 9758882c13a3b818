/*
 * Shared date helpers: a formatter that shows the time elapsed since a date in day, hour or minute
 * units, and fixed SimpleDateFormat patterns. These patterns use the default locale and time zone.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.R
import java.text.SimpleDateFormat
import java.util.Date

object TimeFormats {
    
    object RelativeTimeFormatter {

        fun format(context: Context, date: Date): String = with(context) {
            // Both times are truncated to whole seconds before subtracting. A future date gives a
            // negative difference and falls through to the just-now string.
            val diffSeconds: Long = System.currentTimeMillis() / 1000 -
                date.time / 1000
            
            when {
                // Comparisons are strict and use integer division. For example, 86,400 seconds
                // shows "24 小時前", and 90,000 seconds shows "1 天前".
                diffSeconds > 86_400 ->
                    "${diffSeconds / 86_400} 天前"
                diffSeconds > 3_600 ->
                    "${diffSeconds / 3_600} 小時前"
                // Differences of 60 seconds or less show the text_just_now resource.
                diffSeconds > 60 ->
                    "${diffSeconds / 60} 分鐘前"
                else ->
                    getString(R.string.text_just_now)
            }
        }
    }
    
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    
    val dateOnlyFormat = SimpleDateFormat("yyyy-MM-dd")
    
    val timeOnlyFormat = SimpleDateFormat("HH:mm:ss")
    
    val localDateFormat = SimpleDateFormat("yyyyMMddHHmm")
    
    val localDateFormat1 = SimpleDateFormat("MM-dd HH:mm")

    /**
     * Z appends a numeric zone offset such as +0800.
     */
    val zonedDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ")
}
