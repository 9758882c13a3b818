/*
 * Scans the system's list of processes in an error state for an entry marked as not responding
 * that belongs to this app's uid. For each match it captures the main thread's current stack as a
 * JSON array of frame strings and reports it with the error's short message through ReportData.
 * Any throwable is passed to CrashGuard. Whenever CrashGuard.crashedObjects contains this class,
 * the check returns at once.
 */
package unnamed

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {
    val myUid = Process.myUid()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    var lastStackTrace = ""
    val reporter = AnrReportSink()

    @JvmStatic
    fun checkForAnr(manager: ActivityManager) {
        if (CrashGuard.crashedObjects.contains(AnrReporter::class.java)) return
        try {
            val errorStates = manager.processesInErrorState
            if (errorStates != null) {
                for (error in errorStates) {
                    if (
                        error.condition ==
                        ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                        &&
                        error.uid == myUid
                    ) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = mainThread.stackTrace
                        val array = JSONArray()
                        for (element in stackTrace) {
                            array.put(element.toString())
                        }
                        val trace = array.toString()
                        // Comparing with lastStackTrace means repeated checks during one hang that
                        // catch the main thread on the same frames send a single report.
                        if (trace != lastStackTrace && mainThread.isMainThread()) {
                            lastStackTrace = trace
                            ReportData.Builder.withDetails(error.shortMsg, trace).report()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(AnrReporter::class.java, t)
        }
    }
}
