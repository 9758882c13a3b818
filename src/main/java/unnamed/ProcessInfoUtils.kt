package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.android.gms.common.util.ProcessUtils

object ProcessInfoUtils {
    /**
     * Finds all running processes (including this one) that share this app's UID.
     *
     * @param context is this APK's Context, in the platform sense.
     * @return the List of [ProcessDetails] objects that share the same UID. If the identification fails,
     * the resulting List will be empty.
     */
    @JvmStatic
    fun getProcessesWithSameUid(context: Context): List<ProcessDetails> {
        val uid = context.applicationInfo.uid
        val who = context.applicationInfo.processName

        // A missing ActivityManager or a null process list gives an empty result.
        val processes = (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses ?: emptyList()
        val validProcesses = processes.toMutableList()
        val uidProcesses = validProcesses.filter { it.uid == uid }
        return uidProcesses.map { proc ->
            ProcessDetails(
                proc.processName,
                proc.pid,
                proc.importance,
                proc.processName == who,
            )
        }
    }

    /**
     * Returns the [ProcessDetails] of the process running this call. When it is not among the
     * running processes, the details are built from the process name reported by the platform.
     *
     * @param context is this APK's Context, in the platform sense.
     * @return the [ProcessDetails] object that corresponds to this running process
     */
    @JvmStatic
    fun getCurrentProcess(context: Context): ProcessDetails {
        val processId = Process.myPid()

        // Used when this pid is not among the listed processes, for example when the list came
        // back empty.
        return getProcessesWithSameUid(context).firstOrNull { it.pid == processId } ?: run {
            @Suppress("DEPRECATION")
            val processName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                Process.myProcessName()
            } else {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null)
                    ?: ProcessUtils.getMyProcessName()
                    ?: ""
            }

            // importance 0 and isDefaultProcess false are fixed values here, set even when this is
            // the main process.
            ProcessDetails(
                processName = processName,
                pid = processId,
                importance = 0,
                isDefaultProcess = false,
            )
        }
    }
}
