/*
 * Formats millisecond durations as clock strings, and also implements i3o with a c method that
 * either returns null or throws, depending on w0o.a and a1o.b.
 */
package unnamed

import java.security.GeneralSecurityException
import java.util.Formatter
import java.util.Locale

object DurationFormatter : i3o {

    @JvmStatic
    fun formatDuration(durationMs: Long): String {
        // Sub-second remainders are dropped. For example, 3,725,000 ms gives 3725 s, which is 1 h,
        // 2 min and 5 s, printed as "1:02:05". 65,000 ms has no hours and prints as "01:05".
        val totalSeconds = (durationMs / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        // A fixed locale keeps ASCII digits whatever the device default is.
        val formatter = Formatter(Locale.ENGLISH)
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds))
                .toString()
        } else {
            formatter.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)).toString()
        }
    }

    override fun c(input: bt1?): Any? {
        input as n1n?
        if (w0o.a(1)) {
            if (a1o.b() != null) {
                if (w0o.a(1)) {
                    throw NullPointerException()
                }
                throw GeneralSecurityException("Can not use SLH-DSA in FIPS-mode, as it is not yet certified in Conscrypt.")
            }
            xnb.b("Obtaining Conscrypt provider failed")
            return null
        }
        xnb.b("Can not use SLH-DSA in FIPS-mode, as it is not yet certified in Conscrypt.")
        return null
    }
}
