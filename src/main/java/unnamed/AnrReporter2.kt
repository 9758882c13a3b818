/*
 * Collects saved report files from the reports directory, loads them into reports, keeps only the
 * valid ones, sorts them and sends at most five in one "anr_reports" call. The call returns at
 * once when uploads are restricted or when CrashShield.crashedObjects already holds this class.
 * Any throwable is passed to CrashShield.recordCrash instead of propagating.
 */
package unnamed

import org.json.JSONArray
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object AnrReporter2 {
    @JvmField
    val sending = AtomicBoolean(false)

    @JvmStatic
    fun uploadReports() {
        val crashing = CrashShield.crashedObjects.contains(AnrReporter2::class.java)
        try {
            if (crashing || PrivacyUtils.isUploadRestricted()) {
                return
            }

            val directory = ThreadsKt.getReportsDirectory()

            // A missing directory or a null listing gives an empty list, so nothing fails here.
            // Invalid loads are dropped before sorting.
            val reports =
                (directory?.listFiles(ReportFileFilter())
                    ?: emptyArray<File>())
                    .map { InstrumentReport.Builder.load(it) }
                    .filter { it.isValid() }
                    .sortedWith(ReportComparator())
            val reportsArray = JSONArray()
            // Only the first five reports are sent.
            reports.take(5).forEach { report -> reportsArray.put(report) }
            // The callback receives the whole sorted list, not just the five reports put in the
            // array.
            ThreadsKt.sendReports("anr_reports", reportsArray, ReportSuccessCallback(reports))
        } catch (e: Throwable) {
            CrashShield.recordCrash(AnrReporter2::class.java, e)
        }
    }
}
