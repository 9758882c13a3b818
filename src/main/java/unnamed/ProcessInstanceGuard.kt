/*
 * Keeps one record per process, pid plus identity tag, under this process's storage key, and uses
 * those records to decide ownership. needsRefresh shows when the stored row is stale, withOwnEntry
 * and newEntries write this process's row, and isAvailable checks the records against processes
 * running under the same uid. Once markReleased is called, isAvailable is false from then on.
 */
package unnamed

import android.content.Context
import android.os.Process

class ProcessInstanceGuard(
    private val context: Context,
    identitySource: IdentitySource,
) : ProcessGuard {

    override val storageKey: String by lazy(ProcessNameLookup(this, 0))

    private val pid: Int = Process.myPid()

    private val identity: String by lazy(IdentityLookup(identitySource, 1))

    private val processInfo by lazy(ProcessInfoLookup(this, 0))

    private var released: Boolean = false

    override fun needsRefresh(records: Map<String, ProcessRecord>): Boolean {
        val row = records[storageKey]
        // A refresh is needed when the row is missing, or when its pid or tag differs from this
        // process's values.
        return row == null || row.pid != pid || row.tag != identity
    }

    override fun withOwnEntry(records: Map<String, ProcessRecord>?): Map<String, ProcessRecord> {
        val token = identity
        // Existing rows are copied and this process's row is added or replaced; a null map yields
        // a map holding only this row.
        return records?.toMutableMap()
            ?.also { it[storageKey] = ProcessRecord(Process.myPid(), token) }
            ?.toMap()
            ?: mapOf(storageKey to ProcessRecord(Process.myPid(), token))
    }

    override fun newEntries(): Map<String, ProcessRecord> = withOwnEntry(emptyMap())

    override fun markReleased() {
        released = true
    }

    override fun isAvailable(records: Map<String, ProcessRecord>): Boolean {
        // This check comes first, so a released guard stays unavailable whatever the records hold.
        if (released) return false
        val liveEntries = ProcessInfoUtils
            .getProcessesWithSameUid(context)
            .mapNotNull { proc -> records[proc.processName]?.let { proc to it } }
        if (liveEntries.isNotEmpty()) {
            // Unavailable as soon as one running process still matches its stored record
            val conflicted = liveEntries.all { (proc, row) ->
                proc.pid != row.pid || (storageKey == proc.processName && identity != row.tag)
            }
            if (!conflicted) return false
        }
        return true
    }
}
