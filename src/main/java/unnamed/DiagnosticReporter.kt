package unnamed

import androidx.compose.runtime.tooling.DiagnosticComposeException

object DiagnosticReporter : DiagnosticHandler {

    private const val TAG_NUMBER = 100
    private const val END_TAG_NUMBER = 1000

    @JvmField
    val byteBuffer = ByteArray(1024)

    @JvmField
    val intBuffer = IntArray(1024)

    /**
     * Collects the records of [buffer], skipping ignored keys. A [TAG_NUMBER] record drops the
     * last collected record, unless the record two places further is an [END_TAG_NUMBER] record,
     * which ends the collection.
     */
    @JvmStatic
    fun collectRecords(buffer: DiagnosticBuffer): ArrayList<DiagnosticRecord> {
        // Records with any of these keys are skipped before the tag checks, so they neither add
        // nor drop entries.
        val ignoredKeys = intArrayOf(201, 202, 204, 206, 207, 125, -127, 126665345, 200)
        val records = buffer.records
        val size = records.size
        val result = ArrayList<DiagnosticRecord>()
        var index = 0
        while (index < size) {
            val record = records[index]
            if (ignoredKeys.indexOf(record.key) < 0) {
                // Example with keys [5, 100, 7, 1000]: the 100 at index 1 sees 1000 at index 3 and
                // returns [5]. With [5, 6, 100] there is nothing two places on, so 6 is dropped,
                // giving [5].
                if (record.key == TAG_NUMBER) {
                    val lookahead = index + 2
                    if (lookahead < size && records[lookahead].key == END_TAG_NUMBER) {
                        return result
                    }
                    ListUtils.removeLastEntry(result)
                } else {
                    result.add(record)
                }
            }
            index++
        }
        return result
    }

    /**
     * Reports diagnostics if the exception represented by `e` is not already a
     * diagnostic exception. If the function returns true then the diagnostics
     * were added to `e` and `e` should be rethrown.
     */
    @JvmStatic
    fun reportIfInvalid(e: Throwable, makeDiagnostics: () -> DiagnosticBuffer?): Boolean {
        // If any collected cause is already a DiagnosticComposeException, nothing is attached and
        // false is returned, so diagnostics go on at most once.
        val invalid = CauseCollector.instance.collect(e).all { it !is DiagnosticComposeException }
        if (!invalid) return false
        var reported = false
        val diagnosis: Throwable? = try {
            val diagnostics = makeDiagnostics()
            // Null or empty diagnostics produce no exception and leave reported false.
            if (diagnostics != null && diagnostics.records.isNotEmpty()) {
                reported = true
            }
            if (reported) {
                DiagnosticComposeException(diagnostics!!)
            } else null
        } catch (thrown: Throwable) {
            // A failure while building the diagnostics is attached instead.
            thrown
        }
        // The diagnostic exception, or a failure from makeDiagnostics, is added to e as
        // suppressed. A throw from makeDiagnostics leaves reported false, so e carries the failure
        // but is not marked for rethrow.
        diagnosis?.let {
            ExceptionUtils.addSuppressed(e, it)
        }
        return reported
    }

    override fun onIncompleteHierarchy(classDescriptor: ClassInfo, unresolvedSuperClasses: ArrayList<Any?>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class ${classDescriptor.name}, unresolved classes ${unresolvedSuperClasses}"
        )
    }

    override fun onInferenceFailure(px: KFunctionLike) {
        throw IllegalStateException("Cannot infer visibility for $px")
    }
}
